/*
 * Parcelable form model that bundles a title field with first-name and last-name text fields.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PersonalInformationForm(
	val titleField: TitleField,
	val firstNameField: TextInputField,
	val lastNameField: TextInputField,
) : Parcelable
