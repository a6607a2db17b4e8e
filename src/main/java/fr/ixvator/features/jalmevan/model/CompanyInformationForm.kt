/*
 * Gathers the company information form's fields into one parcelable value; companyType is the only
 * top-level field that may be null, while city and zip code nullability sits inside
 * CityZipCodeField.
 */
package fr.ixvator.features.jalmevan.model

import android.os.Parcelable
import fr.ixvator.repositories.account.api.CompanyTypology
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CompanyInformationForm(
    val customerServiceSpecificUpdate: Boolean,
    val companyNameField: TextInputField,
    val companyType: CompanyTypology?,
    val activitySectorField: TextInputField,
    val siretField: TextInputField,
    val cityZipCodeField: CityZipCodeField,
    val addressField: TextInputField,
    val autoCompleteAddressField: AutoCompleteAddressField,
    val phoneNumber: String,
    val activitySectorRaw: String,
) : Parcelable
