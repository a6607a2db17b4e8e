/*
 * Routes Optimizely runtime errors to the shared logger at ERROR priority, wrapped in a private
 * HoustonError around the original cause. Nothing is rethrown, and logging is skipped when ERROR
 * is not loggable.
 */
package com.fenlelia.libraries.experiments

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.asLog
import com.fenlelia.libraries.logger.tag
import com.optimizely.ab.OptimizelyRuntimeException
import com.optimizely.ab.error.ErrorHandler

object HoustonErrorHandler : ErrorHandler {
    private class HoustonError(override val cause: Throwable?) : Throwable(cause)

    override fun <T : OptimizelyRuntimeException> handleError(exception: T) {
        val logger = Logger.instance
        if (logger.isLoggable(Logger.Priority.ERROR)) {
            logger.log(Logger.Priority.ERROR, tag(), HoustonError(exception).asLog())
        }
    }
}
