/*
 * Exposes VehicleLanreBexScreen as composable content, with no theme applied around it.
 */
package fr.ixvator.features.daltador.ui.landing

import androidx.compose.runtime.Composable

internal val vehicleLanreBexContent: @Composable () -> Unit = {
    VehicleLanreBexScreen()
}
