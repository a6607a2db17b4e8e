/*
 * Serializable holder of an optional title, label and tooltip flag; any field missing from the
 * input decodes as null.
 */
package fr.ixvator.domains.selfpromotion.entities.widgets

import kotlinx.serialization.Serializable

@Serializable
data class InfoEntity(
    val title: String? = null,
    val label: String? = null,
    val tooltip: Boolean? = null
)
