package fr.ixvator.features.selectpaymentmethodold.model

import android.os.Parcelable
import fr.ixvator.core.Price
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * Installments simulation that describe all data about future installment payment
 *
 * @property paymentMethod the paymentMethod that triggeered simulation
 * @property eapr annual percentage rate (it include interests but also additional cost)
 * @property totalCost total cost of installment plan (including all cost)
 * @property downPaymentAmount the first payment to do now
 * @property installments installments plan : list of selected installements
 */
@Parcelize
data class InstallmentsSimulation(
    val paymentMethod: InstallmentsPaymentMethod,
    val eapr: Float,
    val totalCost: Price,
    val downPaymentAmount: Price,
    val installments: ArrayList<Installment>,
) : Parcelable {

    /**
     * @property installmentAmount amount of the payment (includes interests and fees)
     * @property collectionDate the date when the payment will be collected
     */
    @Parcelize
    data class Installment(
        val installmentAmount: Price,
        val collectionDate: LocalDate,
    ) : Parcelable
}
