/*
 * Models a SyroMex field as either hidden or loaded with a SyroMex value.
 */
package fr.ixvator.libraries.dalrotix.viewmodels

import fr.ixvator.usecases.syromex.models.SyroMex

sealed class SyroMexFieldState {

    object Hidden : SyroMexFieldState()

    data class Success(
        val syroMex: SyroMex,
        val priceIsHigherState: PriceIsHigherState = PriceIsHigherState.Hidden
    ) : SyroMexFieldState()
}
