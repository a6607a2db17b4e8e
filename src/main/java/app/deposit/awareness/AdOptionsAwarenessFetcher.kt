/*
 * Fetches ad options pricing for a deposit request through the facade and turns it into deposit
 * awareness UI data via the mapper. A failure from the request or from the mapping is logged and
 * then ends as an AdOptionsAwarenessException.
 */
package app.deposit.awareness

import ad.options2.DepositRequest
import ad.options2.LeadFormViewModel
import app.interop.AppFacade
import app.logging.LogLevel
import app.logging.Logger2
import app.outcome.Outcome
import fr.ixvator.features.adoptions.awareness.AdOptionsAwarenessUi
import fr.ixvator.features.obvenex.usecase.nbm.AdOptionsAwarenessException
import logtags.LogTags

class AdOptionsAwarenessFetcher(
    private val repository: AppFacade,
    private val awarenessMapper: AdOptionsAwarenessMapper
) {

    suspend fun fetchDepositAwareness(request: DepositRequest?): Outcome<AdOptionsAwarenessUi.Deposit?> =
        repository.processRequest(request)
            .mapErrorNotNull { _: LeadFormViewModel? -> AdOptionsAwarenessException("GetAdOptions failed for $request") }
            .mapCatching { pricing ->
                if (request == null) throw NoWhenBranchMatchedException()
                // A sub category id that is not numeric, such as "abc", becomes null, while "12"
                // becomes 12.
                awarenessMapper.buildDepositAwareness(pricing, request.subCategoryId.toIntOrNull())
            }
            .mapError { error ->
                val source = LogTags.source()
                val logger = Logger2.logger
                // The log message is only built when ERROR logging is enabled.
                if (logger.isLoggable(LogLevel.ERROR)) {
                    logger.log(LogLevel.ERROR, LogTags.tagOf(source), "${error}")
                }
                AdOptionsAwarenessException(error.message)
            }
}
