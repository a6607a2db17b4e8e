/*
 * Parcelable snapshot of the account form: one field object per input, a TIN field that may be
 * null, the address, and flags for whether the form is submittable and loading. DisplayCreator
 * reads it through FormState.CREATOR before it reads the TakeOutState.
 */
package fr.ixvator.features.cyrenex.model.form

import android.os.Parcelable
import fr.ixvator.features.cyrenex.model.Form
import kotlinx.parcelize.Parcelize

@Parcelize
data class FormState(
    val civilityTitleField: CivilityTitleField,
    val firstNameField: FirstNameField,
    val lastNameField: LastNameField,
    val tinField: TinField?,
    val birthDateField: BirthDateField,
    val activitySectorField: ActivitySectorField,
    val pointOfInterestField: AccountFocusField,
    val address: Form.AutoCompleteAddress,
    val isSubmittable: Boolean,
    val isLoading: Boolean,
) : Parcelable
