/*
 * Launches coroutine work on a scope that the caller supplies. cleanUp cancels each held
 * notification by conversation id through the receiver's remover, then dismisses its matching
 * Pellalix record, logging and moving on when Pellalix is not initialised. resolveJourney awaits
 * the DepositEditViewModel's navigation context, fetches the ad, maps it to a summary for the view
 * model's state and resolves the journey action. A missing context or any failed step passes true
 * to the view model's events.
 */
package app.deposit2

import android.content.Context
import app.qualerex.DepositEditViewModel
import app.welletra.Logger2
import app.pellalix.Pellalix
import app.logging.LogLevel
import app.logging.Logging
import fr.ixvator.libraries.messagingcore.Notification
import fr.ixvator.libraries.messagingnotification.receivers.NotificationDismissedBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NotificationCleanupCoroutine(
    private val notifications: List<Notification>,
    private val receiver: NotificationDismissedBroadcastReceiver,
    private val context: Context,
) {
    /**
     * Both functions return the Job from scope.launch. This loop runs in one coroutine, so
     * notifications are handled in list order.
     */
    fun cleanUp(scope: CoroutineScope) = scope.launch {
        // Clean up each dismissed notification
        for (notification in notifications) {
            // Cancellation comes before the id check, so it runs even when notificationId is null.
            notification.conversationId?.let { receiver.notificationRemover.cancelNotification(
                it) }
            // Without an id there is nothing to look up, so the Pellalix step is skipped for this
            // entry.
            val notificationId = notification.notificationId ?: continue
            try {
                // An uninitialised Pellalix throws here; the catch below logs it and the loop moves
                // on to the next notification instead of ending the coroutine.
                val pellalix = Pellalix.instance ?: throw IllegalStateException("Pellalix must be initialized, call Pellalix.init(context) in the Application class, or in the first Activity")
                // A null result dismisses nothing. Any IllegalStateException from this lookup is
                // also caught and logged with the initialisation message.
                val pellalixNotification =
                    pellalix.databaseHelper.getPellalixNotificationById(notificationId)
                if (pellalixNotification != null) {
                    // The instance is read again, and a null here takes the same catch path.
                    val pellalix2 = Pellalix.instance ?: throw IllegalStateException("Pellalix must be initialized, call Pellalix.init(context) in the Application class, or in the first Activity")
                    pellalix2.dismissNotification(pellalixNotification)
                }
            } catch (e: IllegalStateException) {
                val logger = Logging.logger
                if (logger.isLoggable(LogLevel.ERROR)) {
                    // Inside launch, this is the coroutine's scope, so the tag comes from that
                    // scope rather than from this class.
                    logger.log(LogLevel.ERROR, Logger2.tagOf(this),
                        "Pellalix must be initialized, call Pellalix.init(context) in the Application class, or in the first Activity")
                }
                val logger2 = Logging.logger
                if (logger2.isLoggable(LogLevel.ERROR)) {
                    logger2.log(LogLevel.ERROR, Logger2.tagOf(this), Logger2.stackTraceOf(e))
                }
            }
        }
    }

    fun resolveJourney(scope: CoroutineScope, viewModel: DepositEditViewModel) = scope.launch {
        viewModel.getNavigationContextAsync().await().also { nav ->
            if (nav == null) {
                viewModel.events.l(true)
            } else {
                // When listId is null, requireNotNull throws outside the Result chain, so the
                // onFailure below does not see it and the launched coroutine fails.
                viewModel.depositRepository.fetchAdJson(nav.userJourney, requireNotNull(nav.listId)).onSuccess { ad ->
                    viewModel.savedState.e(ad.adId, "EDIT_AD_ID_KEY")
                    viewModel.depositRepository.mapAdSummary(ad.categoryName, ad.originalFormAnswers, nav.userJourney).let { result ->
                        result.onSuccess { summary ->
                            viewModel.state.l(summary)
                            // Only this path reaches state and resolveJourneyAction, and the ad id
                            // is passed in as a string.
                            DepositEditViewModel.resolveJourneyAction(viewModel, nav.userJourney, ad.adId.toString())
                        }.onFailure { error ->
                            val logger = Logging.logger
                            if (logger.isLoggable(LogLevel.ERROR)) {
                                logger.log(LogLevel.ERROR, Logger2.tagOf(this), Logger2.stackTraceOf(error))
                            }
                            viewModel.events.l(true)
                        }
                    }
                }.onFailure { error ->
                    val logger = Logging.logger
                    if (logger.isLoggable(LogLevel.ERROR)) {
                        logger.log(LogLevel.ERROR, Logger2.tagOf(this), Logger2.stackTraceOf(error))
                    }
                    viewModel.events.l(true)
                }
            }
        }
    }
}
