package fr.ixvator.libraries.timeprovider

/**
 * A functional interface for providing the current time in milliseconds.
 *
 * The service can be used wherever there is a need for obtaining the current system time.
 */
fun interface CurrentTimeProvider {

    /**
     * Retrieves the current time in milliseconds.
     *
     * @return The current time in milliseconds.
     */
    fun currentTimeMillis(): Long
}
