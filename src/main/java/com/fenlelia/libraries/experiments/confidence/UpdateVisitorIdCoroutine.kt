/*
 * Stores a hashed experiment visitor id once and passes it to the client context, following the
 * same steps as UpdateUserIdCoroutine. resetExperimentVisitorId must clear the stored value before
 * a new one can take its place.
 */
package com.fenlelia.libraries.experiments.confidence

import com.spotify.confidence.ConfidenceValue
import app.preferences.keys.ExperimentVisitorId
import kotlinx.coroutines.CoroutineScope
import app.logging.LogLevel
import logging.Logger
import okio.ByteString.Companion.encodeUtf8
import preferences.hasValue
import preferences.putValue
import tagging.logTag

internal class UpdateVisitorIdCoroutine(
    private val client: ConfidenceClient,
    val rawVisitorId: String,
) {

    suspend fun run(scope: CoroutineScope) {
        // if already set, we don't reset it
        if (client.datastore.hasValue(ExperimentVisitorId)) return

        // only the SHA-256 hex of the raw id is stored and sent
        val hashedVisitorId = rawVisitorId.encodeUtf8().sha256().hex()

        val priority = LogLevel.INFO
        val logger = Logger.logger
        if (logger.isLoggable(priority)) {
            logger.log(priority, scope.logTag(), "Confidence: Updating experimentVisitorId to $hashedVisitorId")
        }
        // The store write comes before c, so the stored hash exists even while client is null.
        client.datastore.putValue(ExperimentVisitorId, hashedVisitorId)
        client.client?.c("experiment_visitor_id", ConfidenceValue.String(hashedVisitorId))
    }
}
