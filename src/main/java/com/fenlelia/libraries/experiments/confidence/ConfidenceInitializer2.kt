/*
 * Sets up the Confidence flag client in one sequential suspend pass. Initial attributes are built,
 * the instance is created with Dispatchers.IO, and fetchAndActivate runs before any later step.
 * Every later step stores state on client or starts a long-lived collector in client.scope, so
 * those collectors keep running after invoke returns. The visitor id read from the created context
 * links the sync job and the consent handler to the same visitor.
 */
package com.fenlelia.libraries.experiments.confidence

import android.content.Context
import app.config8.BuildVariant
import com.spotify.confidence.ConfidenceFactory
import com.spotify.confidence.ConfidenceRegion
import com.spotify.confidence.ConfidenceValue
import com.spotify.confidence.LoggingLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.preferences.keys.ConfidenceUserConsent
import storage.observe

/**
 * Creates the Confidence instance, fetches and activates its flags, hands it to [client]
 * and starts observing the visitor, consent and user changes.
 */
internal class ConfidenceInitializer(
    private val client: ConfidenceClient,
    private val context: Context
) {
    suspend operator fun invoke() {
        val initialContext = client.buildContextAttributes()
        val region = ConfidenceRegion.EUROPE
        val loggingLevel = if (client.sessionManager == BuildVariant.Debug) LoggingLevel.VERBOSE else LoggingLevel.NONE
        val confidence = ConfidenceFactory.create(
            context = context,
            clientSecret = "YOUR_CONFIDENCE_CLIENT_SECRET",
            initialContext = initialContext,
            region = region,
            dispatcher = Dispatchers.IO,
            loggingLevel = loggingLevel
        )
        confidence.fetchAndActivate()

        // The cast throws if visitor_id is missing or is not a string value.
        val visitorId = confidence.getContext()["visitor_id"] as ConfidenceValue.String
        // Launched in client.scope, so invoke does not wait for it.
        client.scope.launch {
            ConfidenceSyncJob(client, visitorId)
        }

        val visitorIdString = visitorId.string
        // With distinctUntilChanged, onConsentChanged runs only when the stored consent value
        // actually changes.
        client.datastore.observe(ConfidenceUserConsent.key)
            .distinctUntilChanged()
            .onEach { consent -> client.onConsentChanged(consent, visitorIdString) }
            .launchIn(client.scope)

        // Set only after fetchAndActivate has run, so a stored instance has already fetched its
        // flags.
        client.confidence = confidence

        // Each session state becomes a user context for updateContext; this collector starts after
        // confidence is assigned.
        client.userSession.state
            .map { client.buildUserContext(it) }
            .onEach { client.updateContext(it) }
            .launchIn(client.scope)

        client.consentStore.state
            .onEach { client.onConsentsUpdated(it) }
            .launchIn(client.scope)
    }

}
