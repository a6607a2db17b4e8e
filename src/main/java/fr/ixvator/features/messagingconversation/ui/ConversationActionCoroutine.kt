/*
 * Runs one conversation action chosen by an integer id. Id 0 calls appConfig.refreshStatus for the
 * partner. Id 1 calls favoritesStore.fetchUserAndSync with the conversation and item ids and, on
 * success, sends OpenCamera through the event channel. Every other id calls
 * appConfig.updateStatus. Each failure becomes an error snackbar in uiEvents, posted only if no
 * other event is pending.
 */
package fr.ixvator.features.messagingconversation.ui

import blocking.IntegrationError
import app.chat2.Conversation
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.ad.model2.DisplaySnackBar
import app.ad.model2.ErrorType.BLOCK_USER_ERROR
import app.ad.model2.ErrorType.BLOCK_USER_ONGOING_INTEGRATION_ERROR
import app.ad.model2.ErrorType.DELETE_CONVERSATION_ERROR
import app.ad.model2.ErrorType.UNBLOCK_USER_ERROR
import uimodel.OpenCamera
import app.ad.model2.ReportDialogAction.NONE
import app.ad.model2.Severity

internal class ConversationActionCoroutine(
    val conversationViewModelImpl: ConversationViewModelImpl,
    val conversation: Conversation,
    private val actionId: Int
) {

    suspend fun invoke() {
        // Any id other than 0 or 1, negative ones included, takes the else branch.
        when (actionId) {
            // Block the partner
            0 -> {
                // Only this branch looks at the failure's error: an IntegrationError gets its own
                // ongoing-integration message, and every other error gets the generic one.
                when (val result = conversationViewModelImpl.appConfig.refreshStatus(conversation.partner.id)) {
                    is Success -> Unit
                    is Failure -> conversationViewModelImpl.uiEvents.compareAndSet(
                        null,
                        DisplaySnackBar(
                            if (result.error is IntegrationError) BLOCK_USER_ONGOING_INTEGRATION_ERROR
                            else BLOCK_USER_ERROR,
                            NONE,
                            Severity.ERROR
                        )
                    )
                }
            }

            // Delete the conversation
            1 -> {
                // Success here is sent as a one-shot event on eventChannel, while failures go
                // through the uiEvents slot like the other branches.
                when (conversationViewModelImpl.favoritesStore.fetchUserAndSync(
                    uid = conversation.id,
                    adId = conversation.item.id
                )) {
                    is Success -> conversationViewModelImpl.eventChannel.trySend(OpenCamera)
                    is Failure -> conversationViewModelImpl.uiEvents.compareAndSet(
                        null,
                        DisplaySnackBar(DELETE_CONVERSATION_ERROR, NONE, Severity.ERROR)
                    )
                }
            }

            // Unblock the partner
            else -> {
                // Success leaves everything as it is; the outcome's error is not inspected.
                when (conversationViewModelImpl.appConfig.updateStatus(conversation.partner.id)) {
                    is Success -> Unit
                    is Failure -> conversationViewModelImpl.uiEvents.compareAndSet(
                        null,
                        DisplaySnackBar(UNBLOCK_USER_ERROR, NONE, Severity.ERROR)
                    )
                }
            }
        }
    }


}
