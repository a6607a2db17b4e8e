/*
 * Validates billing address input with a different rule for each field type. Every rule except the
 * name check looks only at the trimmed value.
 */
package fr.ixvator.dalbevia.ui.billing

import com.fenlelia.billingaddress.models.BillingAddressFieldType

import fr.ixvator.libraries.standardlibraryextensions.isPossibleName

import javax.inject.Inject

internal class BillingAddressFieldValidatorImpl @Inject constructor() : BillingAddressFieldValidator {

    override operator fun invoke(
        billingAddressFieldType: BillingAddressFieldType,
        value: String
    ): Boolean {
        // The when has no else branch, so adding a new constant to BillingAddressFieldType stops
        // this from compiling until that constant gets a rule.
        return when (billingAddressFieldType) {
            // The blank check uses the trimmed value, but isPossibleName receives the untrimmed
            // original.
            BillingAddressFieldType.NAME -> value.trim().isNotEmpty() && value.isPossibleName()
            // Surrounding spaces are ignored. For example, " 75001 " passes, while "7500" and
            // "750011" fail.
            BillingAddressFieldType.POSTAL -> POSTAL_REGEX.matches(value.trim())
            // Trimming comes first, so " a " has length 1 and fails.
            BillingAddressFieldType.ADDRESS,
            BillingAddressFieldType.CITY -> value.trim().length >= MIN_FIELD_LENGTH
        }
    }

    companion object {
        private val POSTAL_REGEX = Regex("^[0-9]{5}?$") // POSTAL must have 5 digits.
        private const val MIN_FIELD_LENGTH = 2 // ADDRESS and CITY must be at least 2 characters long.
    }
}
