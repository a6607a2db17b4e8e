/*
 * Records a rollout visitor id the first time one is offered and keeps it after that. Unlike the
 * experiment ids, it is stored and passed to the client as given, without hashing.
 */
package com.fenlelia.libraries.experiments.confidence

import com.spotify.confidence.ConfidenceValue
import app.preferences.keys.RolloutVisitorId
import kotlinx.coroutines.CoroutineScope
import app.logging.LogLevel
import logging.Logger
import preferences.hasValue
import preferences.putValue
import tagging.logTag

internal class UpdateRolloutVisitorIdCoroutine(
    private val client: ConfidenceClient,
    val rolloutVisitorId: ConfidenceValue.String,
) {

    suspend fun run(owner: CoroutineScope) {
        // if already set, we don't reset it
        if (client.datastore.hasValue(RolloutVisitorId)) return

        val priority = LogLevel.INFO
        val logger = Logger.logger
        if (logger.isLoggable(priority)) {
            logger.log(priority, owner.logTag(), "Confidence: Updating rolloutVisitorId to $rolloutVisitorId")
        }
        // Here c is called before the store write, the reverse of the experiment-id helpers.
        client.client?.c("rollout_visitor_id", rolloutVisitorId)
        client.datastore.putValue(RolloutVisitorId, rolloutVisitorId.string)
    }
}
