/*
 * Immutable ad summary holding a truncated subject, an optional image URL and a list of shipping
 * types.
 */
package fr.ixvator.notificationcore.model

public data class CrmAdEventData(
    val truncatedSubject: String,
    val imageUrl: String?,
    val shippingTypes: List<String>,
)
