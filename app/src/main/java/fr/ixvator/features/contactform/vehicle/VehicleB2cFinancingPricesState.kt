/*
 * Holds the financing duration in months, down payment, total and optional monthly price;
 * @Parcelize generates its parcel code.
 */
package fr.ixvator.features.contactform.vehicle

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize

@Parcelize
data class VehicleB2cFinancingPricesState(
    val durationInMonths: Int,
    val downPayment: Price,
    val totalPrice: Price,
    val monthlyPrice: Price?
) : Parcelable
