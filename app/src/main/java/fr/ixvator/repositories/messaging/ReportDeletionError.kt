/*
 * Reports a deletion failure to the logger, wrapped in MessagingRepositoryException.
 */
package fr.ixvator.repositories.messaging

import com.fenlelia.libraries.logger.logger

private fun reportDeletionError(e: Throwable) =
    logger.report(MessagingRepositoryException(e))
