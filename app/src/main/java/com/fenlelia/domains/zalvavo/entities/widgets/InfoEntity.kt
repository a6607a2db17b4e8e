/*
 * Serializable info entry with a required label and an optional title and tooltip flag, both null
 * by default.
 */
package com.fenlelia.domains.zalvavo.entities.widgets

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class InfoEntity(
    @SerialName("label")
    val label: String,
    @SerialName("title")
    val title: String? = null,
    @SerialName("tooltip")
    val tooltip: Boolean? = null
)
