/*
 * Payload for a custom conversion, passing "ExperimentCustomConversion" to EventObject.
 */
package com.fenlelia.houston.event.data.shared

data class CustomConversion(
    val customKey: String,
    val attrs: String? = null,
    val eventTags: String? = null,
) : EventObject("ExperimentCustomConversion")
