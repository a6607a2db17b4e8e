/*
 * Suspend body chosen by kind, each branch casting receiver, input and extra to the types it
 * needs: kind 0 runs a dismiss callback for a tooltip state, kind 1 retargets a state and starts
 * an effect, kind 2 fetches contact info into a SIRET result, kind 3 stores legacy messages, and
 * any other kind posts a subscriber disable request.
 */
package app.chat

import account.procreation.siret.SubmitSiretSuccess
import androidx.compose.foundation.MutatePriority
import app.config4.ActionDispatcher
import account.procreation.siret.ModelPair
import app.coroutines2.MultiFeatureCoroutine
import app.messaging.mappers.toMessageEntity
import app.network2.Request
import app.network7.DispatcherHolder
import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import app.ui.content.SuspendStateMachine
import app.ui.coroutines2.ScreenEffect
import app.ui.coroutines2.ScreenRecompositionDebugger
import app.ui.coroutines2.TargetState
import app.urls.ApiUrl
import flow2.FlowUtils
import fr.ixvator.repositories.messaging.datasources.local.MessagingDatabase
import fr.ixvator.repositories.messaging.entities.api.LegacyMessageApiResult
import fr.ixvator.repositories.messaging.entities.api.OldConversationApiResult
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/** Suspend lambda whose body is picked by [kind]. */
internal class SuspendActionLambda(
    private val receiver: Any?,
    private val input: Any?,
    private val extra: Any?,
    private val kind: Int,
) : suspend () -> Any? {
    /**
     * A mismatch between kind and the captured values' types fails with a ClassCastException at
     * the cast.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> {
            val sheet = receiver as TooltipVisibilityState
            val onDismiss = input as suspend () -> Unit
            val openDelay = extra as MutatePriority
            try {
                // Persistent state runs onDismiss with no time limit.
                if (sheet.isPersistent) {
                    onDismiss()
                } else {
                    // Non-persistent state is shown for at most 1.5 seconds
                    withTimeout(1500L, SuspendStateMachine(9, null, onDismiss))
                }
            } finally {
                // Runs after success, timeout or cancellation; when withTimeout expires, its
                // exception still leaves invoke after this step. Dismissal is skipped only for
                // PreventUserInput.
                if (openDelay != MutatePriority.PreventUserInput) sheet.dismiss()
            }
            Unit
        }
        1 -> {
            val state = receiver as TargetState
            // The new target is set before the effect pair is built from the same state.
            state.updateTarget(input)
            androidx.compose.material3.internal.c_2.a(ScreenRecompositionDebugger(state, 1), ScreenEffect(extra as he0.p_2, state, null, 1))
            Unit
        }
        2 -> {
            val credentialId = input as String
            val token = extra as String
            val authService = (receiver as ModelPair).second
            val r = authService.fetchContactInfo(credentialId, token)
            // Success keeps the company fields and adds the credential id used for the lookup;
            // Failure passes through unchanged.
            when (r) {
                is Success -> {
                    val success = r.value
                    Success(SubmitSiretSuccess(success.getSiret(), success.getName(), success.getStreet(), success.getCity(), success.getZipCode(), credentialId))
                }
                is Failure -> r
            }
        }
        3 -> {
            val t = receiver as ActionDispatcher
            val database = t.primary as MessagingDatabase
            val conversation = database.conversationDao().getConversation((input as OldConversationApiResult).conversationId)
            // Messages are only stored when their conversation is known locally
            if (conversation != null) {
                // Entities get the local conversation id from the DAO row, not from the API
                // result; an empty list still reaches insertMessages.
                val messages = (extra as List<LegacyMessageApiResult>).map { it.toMessageEntity(conversation.id) }
                database.messageDao().insertMessages(messages)
            }
            Unit
        }
        else -> {
            // The string form of apiUrl is joined straight to client/, so it must end with a
            // separator; extra serves both as the dispatcher source and as an argument to the
            // request.
            val request = input as Request
            val apiUrl = receiver as ApiUrl
            // POST to the subscriber's disable endpoint on the dispatcher's context
            withContext(
                (extra as DispatcherHolder).dispatcher,
                MultiFeatureCoroutine("POST", null, "${apiUrl}client/subscribers/${request.subscriberId}/disable", mapOf(
                    "channel" to "mobile-android",
                    "identifier" to request.identifier), FlowUtils.defaultHeaders(), extra, null))
        }
    }
}
