/*
 * Declares the refund address form check: the fields it can report as invalid and its Valid or
 * Invalid outcome. All of these types are Parcelable, so a result can be stored in a Bundle or in
 * saved state.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

interface CheckRefundFormUseCase {
    @Parcelize
    sealed class FormField : Parcelable {
        @Parcelize
        object Address : FormField()

        @Parcelize
        object PostalCode : FormField()

        @Parcelize
        object City : FormField()
    }

    @Parcelize
    sealed class FormValidity : Parcelable {
        @Parcelize
        object Valid : FormValidity()

        @Parcelize
        data class Invalid(val invalidFields: List<FormField>) : FormValidity()
    }

    operator fun invoke(
        address: String?,
        postalCode: String?,
        city: String?,
    ): FormValidity
}
