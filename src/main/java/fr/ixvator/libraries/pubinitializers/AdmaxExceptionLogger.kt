package fr.ixvator.libraries.pubinitializers

import fr.ixvator.logger.Logger

/**
 * Forwards exceptions raised inside the Prebid SDK to the app logger, wrapped as AdMaxException.
 */
class AdmaxExceptionLogger : org.prebid.mobile.AdmaxExceptionLogger {
    override fun logException(cause: Throwable) {
        Logger.getLogger().e(AdMaxException(cause))
    }
}
