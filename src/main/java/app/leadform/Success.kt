/*
 * Result carrying an optional lot and whether its message was already shown.
 */
package app.leadform

import fr.ixvator.usecases.realestate.models.program.RealEstateLot

data class Success(
    val lot: RealEstateLot?,
    val messageAlreadyDisplayed: Boolean,
) : BririVexRecompose
