/*
 * Models an experiment activation as the event object: the base type is always "Experiment", and
 * experimentId is written as "@id".
 */
package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName

/**
 * variant and status have no defaults, so they must be passed, though null is allowed.
 */
data class ActivateExperiment(
    @SerializedName("@id") val experimentId: String,
    val alias: String,
    val variant: String?,
    val status: String?,
    val attributes: Map<String, String>? = null,
    val tenant: String? = null,
    val identifierTypeUsed: String? = null,
    val experimentEnv: String? = null,
) : EventObject(type = "Experiment")
