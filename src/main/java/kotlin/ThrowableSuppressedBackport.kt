/*
 * Forwards to Throwable's suppressed-exception methods through reflection, so a failed lookup or
 * call is silently ignored when adding, or yields an empty array when reading.
 */
package kotlin

// Calls Throwable's suppressed-exception methods reflectively, as they may be missing at runtime
object ThrowableSuppressedBackport {
    @JvmStatic
    fun addSuppressed(target: Throwable, suppressed: Throwable) {
        try {
            Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
                .invoke(target, suppressed)
        } catch (_: Exception) {
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun getSuppressed(target: Throwable): Array<Throwable> {
        return try {
            Throwable::class.java.getDeclaredMethod("getSuppressed").invoke(target) as Array<Throwable>
        } catch (_: Exception) {
            // Lookup, invocation and cast failures all land here, so callers always get a non-null
            // array.
            emptyArray()
        }
    }
}
