/*
 * Supplies the current time in milliseconds; SYSTEM reads System.currentTimeMillis.
 */
package fr.ixvator.coreinjection

/**
 * Interface for providing time
 */
fun interface CurrentTimeProvider {
    fun currentTimeMillis(): Long

    companion object {
        val SYSTEM = CurrentTimeProvider {
            System.currentTimeMillis()
        }
    }
}
