/*
 * Connects the company form to the use-case layer. It flattens the form fields into
 * CompanyInformationData and converts request failures into screen events.
 */
package fr.ixvator.features.galnemex.company

import fr.ixvator.usecases.credentialsprousecase.entities.companyinformation.CompanyInformationData
import fr.ixvator.usecases.credentialsprousecase.entities.companyinformation.CompanyInformationFailure

/**
 * Each form field contributes only its value, and the activity sector contributes only its id.
 */
internal fun CompanyFormData.toCompanyInformationData() =
    CompanyInformationData(
        name = name.value,
        address = address.value,
        city = city.value,
        postalCode = postalCode.value,
        activityId = activitySector.id,
    )

/**
 * Five failure kinds collapse into TechnicalError. UnprocessableEntity yields None, so it raises
 * no error event.
 */
internal fun CompanyInformationFailure.toCompanyEvent(): GalneMexCompanyState.GalneMexEvent {
    return when (this) {
        is CompanyInformationFailure.BadRequest,
        is CompanyInformationFailure.NotFound,
        is CompanyInformationFailure.ServiceUnavailable,
        is CompanyInformationFailure.TooManyRequest,
        is CompanyInformationFailure.Technical,
        -> GalneMexCompanyState.GalneMexEvent.TechnicalError

        is CompanyInformationFailure.UnprocessableEntity -> GalneMexCompanyState.GalneMexEvent.None
        is CompanyInformationFailure.Network ->
            GalneMexCompanyState.GalneMexEvent.NetworkError
    }
}
