/*
 * Reads the current stored consent for each of two experiment backends, logs how long that read
 * took, and assigns it to the matching manager. It then calls awaitFirstAaid on that manager's
 * consent source with the manager's own callback.
 */
package app.banner4

import com.fenlelia.libraries.experiments.confidence.ConsentGate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import logcat.LogPriority
import logcat.logcat
import app.preferences.keys.ConfidenceUserConsent
import app.preferences.keys.HoustonUserConsent
import storage.readValue
import kotlin.time.TimeSource

internal class ConsentFetchLambda {

    suspend fun fetchConfidence(scope: CoroutineScope, confidenceConsentGate: ConsentGate) {
        val start = TimeSource.Monotonic.markNow()

        // first() takes only the current value of the stored flow, so this suspends just until the
        // datastore emits once.
        val consent = confidenceConsentGate.datastore.readValue(ConfidenceUserConsent).first()

        val diff = start.elapsedNow()
        scope.logcat(LogPriority.INFO) { "Confidence: fetched initial user consent [$consent] in $diff" }
        // Assigned before awaitFirstAaid, so the gate already holds the stored consent by the time
        // the callback can run.
        confidenceConsentGate.userConsentDelegate = consent

        confidenceConsentGate.userConsentSource.awaitFirstAaid(confidenceConsentGate::action)
    }

    /**
     * Follows the same steps as fetchConfidence, using the Houston key, and passes
     * updateExperiments as the callback.
     */
    suspend fun fetchOptimizely(scope: CoroutineScope, houstonConsentManager: OptimizelyConsentManager) {
        val start = TimeSource.Monotonic.markNow()

        val consent = houstonConsentManager.datastore.readValue(HoustonUserConsent).first()

        val diff = start.elapsedNow()
        scope.logcat(LogPriority.INFO) { "Houston: fetched initial user consent [$consent] in $diff" }
        houstonConsentManager.userConsent = consent

        houstonConsentManager.consentSourceA.awaitFirstAaid(
            houstonConsentManager::updateExperiments
        )
    }
}
