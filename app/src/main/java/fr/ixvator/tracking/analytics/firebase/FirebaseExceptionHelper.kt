package fr.ixvator.tracking.analytics.firebase

/**
 * Helper building the Firebase Analytics fields describing an exception.
 */
object FirebaseExceptionHelper {
    const val EXCEPTION_TYPE: String = "exception_type"
    const val EXCEPTION_MESSAGE: String = "exception_message"
    const val EXCEPTION_CAUSE: String = "exception_cause"
    const val EXCEPTION_CAUSE_MESSAGE: String = "exception_cause_msg"
    /**
     * Not filled by extractExceptionInfo; callers set it themselves.
     */
    const val STATUS: String = "status"

    /**
     * Extracts cause of the exception
     *
     * @param e exception that occurred.
     * @return the type, message, cause type and cause message of the exception
     */
    fun extractExceptionInfo(e: Throwable): Map<String, String?> {
        // Cause fields are null when the throwable has no cause; callers receive null values, not
        // missing keys.
        return mapOf(
            EXCEPTION_TYPE to e::class.java.simpleName,
            EXCEPTION_MESSAGE to e.message,
            EXCEPTION_CAUSE to e.cause?.javaClass?.simpleName,
            EXCEPTION_CAUSE_MESSAGE to e.cause?.message
        )
    }
}
