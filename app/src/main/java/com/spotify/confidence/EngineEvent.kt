package com.spotify.confidence

import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

/**
 * An event as the event pipeline stores and uploads it: its definition name, when it happened and
 * its payload.
 */
@Serializable
data class EngineEvent(
    val eventDefinition: String,
    @Serializable(with = DateSerializer::class)
    val eventTime: Date,
    val payload: Map<String, ConfidenceValue>,
)
