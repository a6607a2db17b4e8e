/*
 * Clears or refreshes the experiment ids on the shared ConfidenceClient, keeping the preferences
 * store and the Confidence context in step. UpdateUserIdCoroutine returns early once
 * ExperimentUserId is stored, so resetExperimentUserId has to run before resetUserId for a new raw
 * id to replace the old hash.
 */
package com.fenlelia.libraries.experiments.confidence

import app.preferences.keys.ConfidenceUserConsent
import app.preferences.keys.ExperimentUserId
import app.preferences.keys.ExperimentVisitorId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.logging.LogLevel
import logging.Logger
import preferences.getFlow
import preferences.hasValue
import preferences.removeValue
import tagging.logTag

internal class ResetIdsCoroutine(private val client: ConfidenceClient) {

    suspend fun resetUserId(rawUserId: String) {
        // first, sync the user id into the client context
        client.syncUserId()

        // the hashed user id is only stored once the user has consented
        if (client.datastore.getFlow(ConfidenceUserConsent).first()) {
            // The launch is not awaited, so resetUserId returns before the hash is stored.
            client.scope.launch {
                UpdateUserIdCoroutine(client, rawUserId).run(this)
            }
        }
    }

    suspend fun resetExperimentUserId(scope: CoroutineScope) {
        // With no stored ExperimentUserId nothing happens, not even the log line. Otherwise the
        // key goes to d on the client before the stored value is removed.
        if (client.datastore.hasValue(ExperimentUserId)) {
            val priority = LogLevel.INFO
            val logger = Logger.logger
            if (logger.isLoggable(priority)) {
                logger.log(priority, scope.logTag(), "Confidence: Resetting experimentUserId")
            }
            client.client?.d("experiment_user_id")
            this.client.datastore.removeValue(ExperimentUserId)
        }
    }

    suspend fun resetExperimentVisitorId(scope: CoroutineScope) {
        // Same steps as resetExperimentUserId, for the visitor id.
        if (client.datastore.hasValue(ExperimentVisitorId)) {
            val priority = LogLevel.INFO
            val logger = Logger.logger
            if (logger.isLoggable(priority)) {
                logger.log(priority, scope.logTag(), "Confidence: Resetting experimentVisitorId")
            }
            client.client?.d("experiment_visitor_id")
            this.client.datastore.removeValue(ExperimentVisitorId)
        }
    }
}
