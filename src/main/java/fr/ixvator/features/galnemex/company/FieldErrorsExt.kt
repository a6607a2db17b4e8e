/*
 * Clears field errors once the user edits the matching form field. It compares the previous and
 * updated form data. Each error for name, city, address, postal code or activity sector is dropped
 * only when that field changed to a non-empty value, or to a sector other than NA. All other
 * errors are kept.
 */
package fr.ixvator.features.galnemex.company

import fr.ixvator.features.galnemex.company.activitysector.ActivitySectorUiModel
import fr.ixvator.usecases.credentialsprousecase.entities.companyinformation.CompanyInformationFailure

fun List<CompanyInformationFailure.UnprocessableEntity.FieldError>.updateFromInput(
    previousCompanyFormData: CompanyFormData,
    updatedCompanyFormData: CompanyFormData,
): List<CompanyInformationFailure.UnprocessableEntity.FieldError> {
    // With no errors there is nothing to clear, so an empty list is returned without copying.
    if (isEmpty()) {
        return emptyList()
    }

    // Works on a mutable copy so the receiver is not modified; remove drops only the first equal
    // element, so a duplicated error would survive once.
    return this.toMutableList().apply {
        // For example, a name changed from "a" to "ab" drops InvalidName, while a name cleared to
        // "" keeps it.
        if (updatedCompanyFormData.name.value.isNotEmpty() && updatedCompanyFormData.name != previousCompanyFormData.name) {
            remove(CompanyInformationFailure.UnprocessableEntity.FieldError.InvalidName)
        }
        if (updatedCompanyFormData.city.value.isNotEmpty() && updatedCompanyFormData.city != previousCompanyFormData.city) {
            remove(CompanyInformationFailure.UnprocessableEntity.FieldError.InvalidCity)
        }
        if (updatedCompanyFormData.address.value.isNotEmpty() && updatedCompanyFormData.address != previousCompanyFormData.address) {
            remove(CompanyInformationFailure.UnprocessableEntity.FieldError.InvalidAddress)
        }
        if (updatedCompanyFormData.postalCode.value.isNotEmpty() && updatedCompanyFormData.postalCode != previousCompanyFormData.postalCode) {
            remove(CompanyInformationFailure.UnprocessableEntity.FieldError.InvalidZipCode)
        }
        // NA stands in for no sector chosen, so switching back to NA keeps the sector error.
        if (updatedCompanyFormData.activitySector != ActivitySectorUiModel.NA && updatedCompanyFormData.activitySector != previousCompanyFormData.activitySector) {
            remove(CompanyInformationFailure.UnprocessableEntity.FieldError.InvalidActivitySector)
        }
    }
}
