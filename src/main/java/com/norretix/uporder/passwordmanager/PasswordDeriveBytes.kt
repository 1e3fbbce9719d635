/*
 * Stretches a password and salt into as many key bytes as asked for, handing them out across
 * successive getBytes calls from one running stream. The first call hashes the password into
 * baseValue. Each output block then hashes an ASCII counter prefix with baseValue, and the surplus
 * bytes of a block are held in extra for the next call, so callers must take the key and IV from
 * one instance in order.
 */
package com.norretix.uporder.passwordmanager

import java.security.MessageDigest

/**
 * PBKDF1 key derivation extended beyond one hash length with a counter prefix, as the vendor
 * server derives its AES key and IV (SHA-1, 100 iterations).
 */
class PasswordDeriveBytes(password: String, private val salt: ByteArray) {

    private val password: ByteArray = password.toByteArray(Charsets.UTF_8)
    private val iterations = 100
    private var baseValue: ByteArray? = null
    private var extra: ByteArray? = null
    private var extraCount = 0
    private var prefix = 0

    fun getBytes(cb: Int): ByteArray {
        var ib = 0
        val out = ByteArray(cb)
        val extraBytes = extra
        if (baseValue == null) {
            computeBaseValue()
        } else if (extraBytes != null) {
            ib = extraBytes.size - extraCount
            if (ib >= cb) {
                System.arraycopy(extraBytes, extraCount, out, 0, cb)
                // For example, after getBytes(32) has left 8 of 40 bytes, getBytes(8) takes all of
                // them and clears extra.
                if (ib > cb) extraCount += cb else extra = null
                return out
            }
            System.arraycopy(extraBytes, ib, out, 0, ib)
            extra = null
        }
        val rgb = computeBytes(cb - ib)
        System.arraycopy(rgb, 0, out, ib, cb - ib)
        if (rgb.size + ib > cb) {
            extra = rgb
            extraCount = cb - ib
        }
        return out
    }

    private fun computeBaseValue() {
        val digest = MessageDigest.getInstance("SHA-1")
        digest.update(password)
        digest.update(salt)
        var value = digest.digest()
        // 1 until 99 runs 98 rehashes, so baseValue is the 99th SHA-1 digest.
        for (i in 1 until iterations - 1) {
            value = digest.digest(value)
        }
        baseValue = value
    }

    private fun computeBytes(cb: Int): ByteArray {
        val digest = MessageDigest.getInstance("SHA-1")
        val hashSize = digest.digestLength
        // Rounded up to whole 20-byte digests: cb 32 gives 40 bytes, from the prefixes "" and "1".
        val rgb = ByteArray((cb + hashSize - 1) / hashSize * hashSize)
        var ib = 0
        while (ib < cb || ib == 0) {
            digest.update(nextPrefix())
            digest.update(baseValue!!)
            System.arraycopy(digest.digest(), 0, rgb, ib, hashSize)
            ib += hashSize
        }
        return rgb
    }

    private fun nextPrefix(): ByteArray {
        // The first block uses no prefix and later ones use "1", "2" and so on; prefix is never
        // reset, so blocks differ across calls.
        val digits = if (prefix > 0) prefix.toString().toByteArray(Charsets.US_ASCII) else ByteArray(0)
        prefix++
        return digits
    }
}
