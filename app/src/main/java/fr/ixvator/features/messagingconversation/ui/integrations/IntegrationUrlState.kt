/*
 * Pairs a URL string with a map of header names to values; as a data class, equality compares both
 * fields.
 */
package fr.ixvator.features.messagingconversation.ui.integrations

data class IntegrationUrlState(
    val url: String,
    val headers: Map<String, String>,
)
