/*
 * Decrypts Base64 text with AES in CBC mode, using a key and IV derived from a password and salt,
 * and decodes the plaintext with the charset named in CHARSET_NAME. generateKeyAndIVByPBKDF1 must
 * run first, because until then key and iv are unset and decryptByAES throws on reading them.
 */
package com.norretix.uporder.passwordmanager

import android.util.Base64
import java.nio.charset.Charset
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AesUtil {

    private lateinit var key: ByteArray
    private lateinit var iv: ByteArray

    companion object {
        private const val ALGORITHM = "AES"
        private const val TRANSFORMATION = "AES/CBC/PKCS7Padding"
        private const val CHARSET_NAME = "UTF_16LE"

        @Suppress("unused")
        private const val TAG = "AesUtil"
    }

    // password(string): 사용자 비밀번호
    fun generateKeyAndIVByPBKDF1(password: String, salt: ByteArray) {
        val pdb = PasswordDeriveBytes(password, salt)
        // A 32-byte key selects AES-256, and the 16-byte IV matches the AES block size.
        key = pdb.getBytes(32)
        iv = pdb.getBytes(16)
    }

    fun decryptByAES(encryptText: String): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        val keySpec = SecretKeySpec(key, ALGORITHM)
        val ivParamSpec = IvParameterSpec(iv)

        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivParamSpec)

        val decodedBytes = Base64.decode(encryptText, Base64.DEFAULT)

        // doFinal removes the padding and can throw if the key, the IV or the input do not match.
        val decryptedBytes = cipher.doFinal(decodedBytes)

        val charset = Charset.forName(CHARSET_NAME)
        return String(decryptedBytes, charset)
    }

    private fun byteArrayToHexString(byteArray: ByteArray): String {
        return byteArray.joinToString("") { "%02x".format(it) }
    }
}
