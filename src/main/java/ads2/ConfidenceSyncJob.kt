/*
 * Handles two consent-driven tasks: publishing a home header ad into a view model's state, and
 * pushing consent changes to an experiments client. handleSponsoredConsent suspends while it
 * fetches the header and then follows the logger's state flow. syncConsent only launches work on
 * the client's own scope and returns without waiting for any of it.
 */
package ads2

import app.outcome.Outcome.Failure
import app.outcome.Outcome.Success
import com.fenlelia.libraries.experiments.confidence.ConfidenceClient
import com.fenlelia.libraries.experiments.confidence.ResetIdsCoroutine
import com.fenlelia.libraries.experiments.confidence.UpdateUserIdCoroutine
import com.fenlelia.libraries.experiments.confidence.UpdateVisitorIdCoroutine
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logcat.LogPriority
import logcat.asLog
import logcat.logcat

internal object ConfidenceSyncJob {
    suspend fun CoroutineScope.handleSponsoredConsent(vm: ValraRenViewModel2, consentGranted: Boolean) {
        // Failures of the header fetch are caught here, but cancellation is rethrown so the
        // coroutine still stops when its scope is cancelled.
        runCatching {
            vm.analyticsTracker.buildHomePage(ad.model.AdType2.HOME_HEADER, null, consentGranted)
        }.onFailure { error ->
            if (error is CancellationException) throw error
        }.onSuccess { outcome ->
            when (outcome) {
                is Success -> {
                    val header = outcome.value
                    // The collected flow never completes.
                    vm.logger.stateFlow.collect {
                        vm.stateFlow.value = header
                    }
                }
                is Failure -> Unit
            }
        }.onFailure { error ->
            vm.stateFlow.value = HeaderAdFailed
            logcat(LogPriority.ERROR) { error.asLog() }
        }
    }

    suspend fun syncConsent(
        client: ConfidenceClient,
        userId: String,
        consentGranted: Boolean,
    ) {
        client.logcat(LogPriority.INFO) { "Confidence: consent changed to $consentGranted" }

        // Without consent, both reset coroutines are launched and no id update happens.
        if (!consentGranted) {
            client.scope.launch(block = ResetIdsCoroutine(client, null, 1))
            client.scope.launch(block = ResetIdsCoroutine(client, null, 2))
            return
        }

        client.scope.launch(block = UpdateVisitorIdCoroutine(client, userId, null))

        val currentUserId = client.getUser().id
        val isUserMatchingActive = client.experimentConfig.get()

        // The user id is sent only when it is non-null and the experiment config returns true.
        if (isUserMatchingActive && currentUserId != null) {
            client.scope.launch(block = UpdateUserIdCoroutine(client, currentUserId, null))
        }
    }
}
