/*
 * Defines the set of main steps as a sealed hierarchy of serializable singleton objects, so code
 * can match every MainStep case exhaustively and encode or decode a step with
 * kotlinx.serialization.
 */
package fr.ixvator.domains.obvenex.models.navigation

import kotlinx.serialization.Serializable

@Serializable
sealed class MainStep : Step {
    @Serializable
    data object Category : MainStep()

    @Serializable
    data object Isbn : MainStep()

    @Serializable
    data object Criteria : MainStep()

    @Serializable
    data object Photos : MainStep()

    @Serializable
    data object Description : MainStep()

    @Serializable
    data object Location : MainStep()

    @Serializable
    data object Price : MainStep()

    @Serializable
    data object Payment : MainStep()

    @Serializable
    data object AdOptions : MainStep()

    @Serializable
    data object ShippingPro : MainStep()

    @Serializable
    data object Variations : MainStep()

    @Serializable
    data object Shipping : MainStep()

    @Serializable
    data object Contact : MainStep()

    @Serializable
    data object Summary : MainStep()

    @Serializable
    data object Congratulation : MainStep()

    @Serializable
    data object VehicleP2P : MainStep()
}
