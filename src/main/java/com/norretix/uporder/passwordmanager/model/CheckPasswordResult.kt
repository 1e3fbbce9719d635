/*
 * Holds a password check's result code and message, which default to -1 and an empty string.
 */
package com.norretix.uporder.passwordmanager.model

data class CheckPasswordResult(
    var resultCode: Int = -1,
    var resultMessage: String = ""
)
