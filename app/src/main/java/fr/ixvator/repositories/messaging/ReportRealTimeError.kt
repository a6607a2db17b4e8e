/*
 * Wraps any throwable in MessagingRealTimeRepositoryException and passes it to logger's report.
 */
package fr.ixvator.repositories.messaging

import com.fenlelia.libraries.logger.logger

private fun reportRealTimeError(e: Throwable) {
    logger.report(MessagingRealTimeRepositoryException(e))
}
