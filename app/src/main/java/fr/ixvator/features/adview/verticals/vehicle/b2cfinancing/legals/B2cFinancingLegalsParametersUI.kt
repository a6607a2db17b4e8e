package fr.ixvator.features.adview.verticals.vehicle.b2cfinancing.legals

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Holds all the information needed for displaying a financing offer legals mention in the view
 * Every property is already formatted for display.
 */
@Parcelize
internal data class B2cFinancingLegalsParametersUI(
    val financingDurationInMonths: String,
    val vehicleDisplayName: String,
    val adPrice: String,
    val downPayment: String,
    val financedAmount: String,
    val monthlyPaymentPrice: String,
    val totalPrice: String,
    val financingTdRate: String,
    val financingTaegRate: String,
    val totalFinancingPrice: String,
    val totalInterestPrice: String,
    val processingFees: String,
    val startValidityDate: String,
    val endValidityDate: String,
    val financierLegals: String?,
) : Parcelable
