/*
 * Turns the core account into a flat UI model, and that model into the company form; it also turns
 * a reference city into a city and zip-code pair. A missing nested account value becomes an empty
 * string, except the raw sector name, which stays null until the form step. In the form, the
 * administrator role decides whether the address and city/zip fields are enabled. Company name,
 * sector and registration number are always disabled.
 */
package fr.ixvator.features.jalmevan.viewmodel

import fr.ixvator.core.account.AccountV2
import fr.ixvator.core.account.ActivitySector
import fr.ixvator.core.references.City
import fr.ixvator.features.jalmevan.model.AccountUiModel
import fr.ixvator.features.jalmevan.model.ActivitySectorUiModel
import fr.ixvator.features.jalmevan.model.CityZipCodeField
import fr.ixvator.features.jalmevan.model.CityZipCodeUiModel
import fr.ixvator.features.jalmevan.model.CompanyInformationForm
import fr.ixvator.features.jalmevan.model.MemberTypeUiModel
import fr.ixvator.features.jalmevan.model.TextInputField

/**
 * isAdmin is read through a nullable member, so a missing member or a null flag falls to Unknown.
 * The sector is kept twice: once as a formatted label for display, and once as the raw enum name.
 */
internal fun AccountV2.toUiModel() =
    AccountUiModel(
        accountType = when (member?.isAdmin) {
            true -> MemberTypeUiModel.Administrator
            false -> MemberTypeUiModel.Operator
            else -> MemberTypeUiModel.Unknown
        },
        companyName = businessDetails?.legalName ?: "",
        siret = businessDetails?.registrationNumber ?: "",
        activitySector = businessDetails?.activitySector?.toUiModel()?.formattedLabel() ?: "",
        address = businessDetails?.postalAddress?.address ?: "",
        cityZipCode = CityZipCodeUiModel(
            city = businessDetails?.postalAddress?.city ?: "",
            zipCode = businessDetails?.postalAddress?.zipCode ?: ""
        ),
        phoneNumber = businessDetails?.accountPhoneNumber?.fullPhoneNumber ?: "",
        activitySectorRaw = businessDetails?.activitySector?.name
    )

/**
 * The when is an expression over the enum with no else branch, so adding an ActivitySector
 * constant breaks compilation here until it is mapped.
 */
internal fun ActivitySector.toUiModel() = when (this) {
    ActivitySector.VEHICLES -> ActivitySectorUiModel.VEHICLES
    ActivitySector.PROPERTY -> ActivitySectorUiModel.PROPERTY
    ActivitySector.MULTIMEDIA -> ActivitySectorUiModel.MULTIMEDIA
    ActivitySector.HOUSE -> ActivitySectorUiModel.HOUSE
    ActivitySector.HOBBY -> ActivitySectorUiModel.HOBBY
    ActivitySector.SERVICES -> ActivitySectorUiModel.SERVICES
    ActivitySector.PROFESSIONAL_MATERIAL -> ActivitySectorUiModel.PROFESSIONAL_MATERIAL
    ActivitySector.JOB -> ActivitySectorUiModel.JOB
    ActivitySector.VACATION -> ActivitySectorUiModel.VACATION
    ActivitySector.MODE -> ActivitySectorUiModel.MODE
    ActivitySector.NA -> ActivitySectorUiModel.NA
    ActivitySector.FAMILY -> ActivitySectorUiModel.FAMILY
}

/**
 * isEditable and the two enabled flags all come from the same Administrator check. An Operator or
 * Unknown account therefore gets a form whose fields are all visible but disabled. For example, an
 * Operator with any address yields addressField with isEnabled false.
 */
internal fun AccountUiModel.toCompanyInformationForm() = CompanyInformationForm(
    isEditable = accountType is MemberTypeUiModel.Administrator,
    companyNameField = TextInputField(value = companyName, isEnabled = false, isVisible = true),
    activitySectorField = TextInputField(value = activitySector, isEnabled = false, isVisible = true),
    siretField = TextInputField(value = siret, isEnabled = false, isVisible = true),
    addressField = TextInputField(
        value = address,
        isEnabled = accountType is MemberTypeUiModel.Administrator,
        isVisible = true
    ),
    cityZipCodeField = CityZipCodeField(
        city = cityZipCode.city,
        zipCode = cityZipCode.zipCode,
        isEnabled = accountType is MemberTypeUiModel.Administrator,
        isVisible = true
    ),
    phoneNumber = phoneNumber,
    activitySectorRaw = activitySectorRaw ?: ""
)

/**
 * Returns a pair only when both city and zipCode are non-null. If either one is missing, the
 * result is null rather than a half-filled pair.
 */
fun City.mapToCityZipCode(): CityZipCodeUiModel? =
    if (this.city != null && this.zipCode != null) {
        CityZipCodeUiModel(
            city = this.city ?: "",
            zipCode = this.zipCode ?: ""
        )
    } else {
        null
    }
