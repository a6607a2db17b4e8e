/*
 * Pairs a vehicle UI model with the isUserPart flag that BundleDiscountsModel requires.
 */
package app.postconfirmation

import dorsavex.serialization.DorsaVexUiModel

data class CashPurchase(
    override val isUserPart: Boolean,
    val vehicle: DorsaVexUiModel
) : BundleDiscountsModel
