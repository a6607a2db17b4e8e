/*
 * Describes a simulated installment plan for one installment payment method: its eapr, total cost,
 * down payment and the list of dated installment amounts, all parcelable.
 */
package fr.ixvator.features.selectpaymentmethod.split.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

@Parcelize
public data class InstallmentsSimulation(
    val paymentMethod: InstallmentsPaymentMethod,
    val eapr: Float,
    val totalCost: Price,
    val downPaymentAmount: Price,
    val installments: List<Installment>,
) : Parcelable {

    @Parcelize
    public data class Installment(
        val installmentAmount: Price,
        val collectionDate: LocalDate,
    ) : Parcelable
}
