/*
 * Retrofit contract that posts a GetEncryptStore body to api/license/GetEncryptStore and returns
 * the response body as a String Call.
 */
package com.norretix.uporder.passwordmanager.network

import com.norretix.uporder.passwordmanager.network.model.GetEncryptStore
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface PasswordNetworkService {
    @POST("api/license/GetEncryptStore")
    fun getEncryptStoreCall(@Body info: GetEncryptStore): Call<String>
}
