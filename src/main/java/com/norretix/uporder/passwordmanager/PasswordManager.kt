/*
 * Answers an admin password check through a callback. A registered local password is answered at
 * once on the calling thread; otherwise the answer comes later from a new background thread, after
 * one synchronous request to the license server. The callback is read only when the result is
 * ready, so it must be registered before then.
 */
package com.norretix.uporder.passwordmanager

import android.content.Context
import com.norretix.uporder.R
import com.norretix.uporder.passwordmanager.model.CheckPasswordResult
import com.norretix.uporder.passwordmanager.network.PasswordNetworkService
import com.norretix.uporder.passwordmanager.network.model.GetEncryptStore
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import kotlin.concurrent.thread

/**
 * Checks the admin password: a registered local password passes at once, otherwise the store's
 * encrypted password is fetched from the vendor server, decrypted and compared.
 * Result codes: 0 match, -1 mismatch, -9 server unreachable or unreadable (with a message).
 */
class PasswordManager {

    private var loginCallback: ((CheckPasswordResult) -> Unit)? = null
    private val localPasswords = mutableListOf<String>()

    fun registerLoginCallback(callback: (CheckPasswordResult) -> Unit) {
        loginCallback = callback
    }

    fun registerLocalPassword(password: String) {
        localPasswords.add(password)
    }

    fun checkPassword(context: Context, input: String, companyId: String) {
        if (input in localPasswords) {
            loginCallback?.invoke(CheckPasswordResult(0))
            return
        }
        val service = Retrofit.Builder().baseUrl(BASE_URL)
            .addConverterFactory(JacksonConverterFactory.create())
            .client(OkHttpClient())
            .build().create(PasswordNetworkService::class.java)
        // Resolved before the thread starts, so the worker never touches context.
        val errorMessage = context.getString(R.string.conf_password_server_error)
        thread {
            val result = try {
                // execute blocks the worker; body is null for a non-success status, which is
                // reported as -9.
                val encrypted = service.getEncryptStoreCall(GetEncryptStore(companyId)).execute().body()
                if (encrypted == null) {
                    CheckPasswordResult(-9, errorMessage)
                } else {
                    val aes = AesUtil()
                    // companyId serves as both the password and the salt.
                    aes.generateKeyAndIVByPBKDF1(companyId, companyId.toByteArray(Charsets.UTF_8))
                    CheckPasswordResult(if (aes.decryptByAES(encrypted) == input) 0 else -1)
                }
            } catch (e: Exception) {
                // Any exception in the request or the decryption is also reported as -9.
                CheckPasswordResult(-9, errorMessage)
            }
            // Runs on the worker thread; with no callback registered, the result is dropped.
            loginCallback?.invoke(result)
        }
    }

    companion object {
        private const val BASE_URL = "http://license.pos-service.example/"
    }
}
