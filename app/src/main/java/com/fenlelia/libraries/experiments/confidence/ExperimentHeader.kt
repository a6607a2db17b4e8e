/*
 * Serializable header holding optional visitor and user identifiers plus a version, each mapped to
 * a snake_case JSON key.
 */
package com.fenlelia.libraries.experiments.confidence

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only version has no default, so decoding fails when that key is absent.
 */
@Serializable
internal data class ExperimentHeader(
    @SerialName("rollout_visitor_id")
    val rolloutVisitorId: String? = null,
    @SerialName("experiment_visitor_id")
    val experimentVisitorId: String? = null,
    @SerialName("experiment_user_id")
    val experimentUserId: String? = null,
    @SerialName("version")
    val version: String
)
