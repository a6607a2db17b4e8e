/*
 * Serializable form option with a label and a value, both nullable.
 */
package fr.ixvator.libraries.pubcore.models

import kotlinx.serialization.Serializable

@Serializable
data class PubValraRenSectionFormOptionResponse(
    val label: String? = null,
    val value: String? = null
)
