package fr.ixvator.daltador.ui.refund.form.validator

import android.os.Parcelable
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * Validator for the refund form.
 */
class RefundFormValidator @Inject constructor() {

    /**
     * Check if the refund form has all fields well fit.
     *
     * @param address1 Address 1
     * @param address2 Address 2
     * @param postalCode Postal Code
     * @param city City
     * @return valid or invalid bundled with invalid fields.
     */
    fun checkForm(
        address1: String?,
        address2: String?,
        postalCode: String?,
        city: String?,
    ): FormValidity {
        // Only Address1, PostalCode and City are checked, in that order; address2 may be null or
        // empty and still pass.
        val invalidFields = mutableListOf<FormField>()
        // Only null or "" fails; a whitespace-only value such as "  " counts as filled.
        if (address1.isNullOrEmpty()) {
            invalidFields.add(FormField.Address1)
        }
        if (postalCode.isNullOrEmpty()) {
            invalidFields.add(FormField.PostalCode)
        }
        if (city.isNullOrEmpty()) {
            invalidFields.add(FormField.City)
        }
        // Invalid always carries at least one field, so an empty invalid list never occurs.
        return if (invalidFields.isEmpty()) {
            FormValidity.Valid
        } else {
            FormValidity.Invalid(invalidFields)
        }
    }

    /**
     * Validity of the form.
     */
    sealed class FormValidity {
        /**
         * Form is valid.
         */
        object Valid : FormValidity()

        /**
         * Form is invalid.
         *
         * @property invalidFields List of all invalid fields.
         */
        data class Invalid(
            val invalidFields: List<FormField>,
        ) : FormValidity()
    }

    /**
     * Field in the form.
     */
    sealed class FormField : Parcelable {
        /**
         * First line of the address.
         */
        @Parcelize
        object Address1 : FormField()

        /**
         * Postal Code.
         */
        @Parcelize
        object PostalCode : FormField()

        /**
         * City of the address.
         */
        @Parcelize
        object City : FormField()
    }
}
