/*
 * Parcelable installments simulation, so it can travel in a Bundle: method, eapr, total cost, down
 * payment and schedule.
 */
package fr.ixvator.features.selectpaymentmethod.model

import android.os.Parcelable
import fr.ixvator.core.Price
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class InstallmentsSimulation(
    val paymentMethod: InstallmentsPaymentMethod,
    val eapr: Float,
    val totalCost: Price,
    val downPaymentAmount: Price,
    val installments: List<Installment>
) : Parcelable {

    /**
     * One scheduled payment: its amount and collection date.
     */
    @Parcelize
    data class Installment(
        val installmentAmount: Price,
        val collectionDate: LocalDate
    ) : Parcelable
}
