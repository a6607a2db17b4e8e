/*
 * Stores a hashed experiment user id the first time one is offered and passes it to the client
 * context. A stored value is never replaced here, so ResetIdsCoroutine.resetExperimentUserId must
 * clear it first.
 */
package com.fenlelia.libraries.experiments.confidence

import com.spotify.confidence.ConfidenceValue
import app.preferences.keys.ExperimentUserId
import kotlinx.coroutines.CoroutineScope
import app.logging.LogLevel
import logging.Logger
import okio.ByteString.Companion.encodeUtf8
import preferences.hasValue
import preferences.putValue
import tagging.logTag

internal class UpdateUserIdCoroutine(
    private val client: ConfidenceClient,
    val rawUserId: String,
) {

    suspend fun run(scope: CoroutineScope) {
        // if already set, we don't reset it
        if (client.datastore.hasValue(ExperimentUserId)) return

        // only the SHA-256 hex of the raw id is stored and sent
        val hashedUserId = rawUserId.encodeUtf8().sha256().hex()

        // hex() gives 64 lowercase hex characters whatever the length of the raw id, and only that
        // digest appears in the log.
        val priority = LogLevel.INFO
        val logger = Logger.logger
        if (logger.isLoggable(priority)) {
            logger.log(priority, scope.logTag(), "Confidence: Updating experimentUserId to $hashedUserId")
        }
        client.datastore.putValue(ExperimentUserId, hashedUserId)
        client.client?.c("experiment_user_id", ConfidenceValue.String(hashedUserId))
    }
}
