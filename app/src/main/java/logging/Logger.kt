package logging

import com.fenlelia.libraries.logger.Logger as AppLogger

/**
 * The ad SDK's static logger in the form its callers use (`Logger.log(message)`,
 * `Logger.logException(e)`): messages go to the app's logger at debug level, exceptions are reported.
 */
object Logger {
    private const val TAG = "CommercialSdk"

    @JvmStatic
    fun log(message: String) {
        val logger = AppLogger.instance
        if (logger.isLoggable(AppLogger.Priority.DEBUG)) {
            logger.log(AppLogger.Priority.DEBUG, TAG, message)
        }
    }

    @JvmStatic
    fun logException(throwable: Throwable) {
        AppLogger.instance.report(throwable)
    }
}
