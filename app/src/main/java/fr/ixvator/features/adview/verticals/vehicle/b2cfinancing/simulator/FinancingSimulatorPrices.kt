/*
 * Bundles the simulator's monthly price, financed amount and interest as parcelable display
 * strings.
 */
package fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.simulator

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FinancingSimulatorPrices(
    val monthlyPrice: String,
    val financedAmount: String,
    val interestPrice: String,
) : Parcelable
