/*
 * Bridges Prebid's exception hook to the app logger, wrapping each cause in AdMaxException.
 */
package fr.ixvator.libraries.pubinitializers

import fr.ixvator.logger.logger

class AdmaxExceptionLogger : org.prebid.mobile.AdmaxExceptionLogger {
    override fun logException(cause: Throwable) {
        logger.e(AdMaxException(cause))
    }
}
