/*
 * Runs an ItemCollector on the session repository's dispatcher for LogoutFlow. shouldDelete is
 * true for every logout type except Withdrawal.
 */
package app.flow.emit

import app.ads12.ItemCollector
import kotlinx.coroutines.withContext
import logout.LogoutType
import logout.Withdrawal

class LogoutTokenRevoke(
    private val controller: LogoutController,
    private val logoutType: LogoutType
) {


    suspend fun revoke() {
        with(controller) {
            withContext(
                sessionRepository.dispatcher,
                ItemCollector(
                    streamingContext = sessionRepository,
                    shouldDelete = logoutType !is Withdrawal
                )
            )
        }
    }

}
