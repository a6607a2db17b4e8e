/*
 * Pairs a deposit journey with an optional list id, which is null when omitted.
 */
package fr.ixvator.domains.obvenex.models.navigation

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@SerialName("NavigationContext")
data class NavigationContext(
    val userJourney: DepositUserJourney,
    val listId: String? = null
)
