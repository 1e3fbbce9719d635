/*
 * Declares two Retrofit GET calls, a license-key confirmation and a trial request by email, each
 * sending a device identifier as a query parameter.
 */
package com.norretix.uporder.network.service;

import com.norretix.uporder.network.model.license.CheckLicenseResponse;
import com.norretix.uporder.network.model.license.TrialRequestResponse;

import io.reactivex.Flowable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NetworkLicenseService {
    /**
     * With no leading slash, this path resolves beneath the base URL's own path rather than at the
     * host root.
     */
    @GET("api/Common/ProductComfirm/72")
    Flowable<CheckLicenseResponse> checkLicenseFlowable(@Query("key") String key, @Query("device") String device);
    @GET("api/Common/TrialRequest/72")
    Flowable<TrialRequestResponse> requestTrialFlowable(@Query("email") String email, @Query("device") String device);
}
