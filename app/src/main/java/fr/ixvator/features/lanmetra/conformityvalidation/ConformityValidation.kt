/*
 * Immutable, parcelable state of the validation step: loading and outcome flags, an optional error
 * and an optional warranty length in months.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ConformityValidation(
    val isLoading: Boolean,
    val isValidated: Boolean,
    val isAlreadyValidated: Boolean = false,
    val validationError: ConformityValidationError?,
    val warrantyDurationInMonths: Int? = null
) : Parcelable
