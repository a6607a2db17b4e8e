/*
 * Carries optional extra contact-form inputs and is Parcelable so screens can pass it along; both
 * fields default to null, so an empty instance carries no extra input.
 */
package fr.ixvator.features.contactform

import android.os.Parcelable
import fr.ixvator.core.Price
import java.time.LocalDate
import kotlinx.parcelize.Parcelize

@Parcelize
data class VerticalContactFormInputs(
    val bookingDates: Pair<LocalDate, LocalDate>? = null,
    val b2cFinancingInput: B2cFinancingInput? = null
) : Parcelable {

    @Parcelize
    data class B2cFinancingInput(
        val downPayment: Price,
        val durationInMonths: Int,
        val taeg: Float
    ) : Parcelable
}
