/*
 * Enumerates the three journeys a deposit flow can run in, serialized under a fixed name.
 */
package fr.ixvator.domains.obvenex.models.navigation

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
@SerialName("DepositUserJourney")
enum class DepositUserJourney {
    INSERTION,
    EDITION,
    PROLONG
}
