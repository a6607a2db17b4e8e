package fr.ixvator.usecases.realestate.mappers

import fr.ixvator.realestatecore.models.RealEstateContactType
import fr.ixvator.realestatecore.models.RealEstateLot
import fr.ixvator.realestatecore.models.program.RealEstateProgram
import fr.ixvator.repositories.realestate.entities.RealEstateLeadFormDataRequest
import fr.ixvator.repositories.realestate.entities.RealEstateLeadFormValidationResponse
import fr.ixvator.usecases.realestate.models.RealEstateBuyerType
import fr.ixvator.usecases.realestate.models.SelroTecFieldError
import fr.ixvator.usecases.realestate.models.SelroTecFieldId
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.RealEstateLeadFormValidation

/**
 * Extensions Functions to map `RealEstateLeadFormValidationResponse` to list of `RealEstateLeadFormValidation`
 */
fun RealEstateLeadFormValidationResponse.toDomain(): List<RealEstateLeadFormValidation> =
    toRealEstateLeadFormValidation(this)

/**
 * Extensions Functions to map `SelroTecInputData` to Leadform `RealEstateLeadFormDataRequest`
 */
internal fun SelroTecInputData.toLeadFormRequest(
    program: RealEstateProgram,
    lot: RealEstateLot?,
    contactType: RealEstateContactType,
) = RealEstateLeadFormDataRequest(
    promoterId = program.promoterId,
    programId = program.id,
    lotTypeId = lot?.groupId,
    lotId = lot?.id,
    contactName = name ?: throw IllegalArgumentException("Missing required name"),
    contactEmail = email ?: throw IllegalArgumentException("Missing required email"),
    contactPhone = phone ?: throw IllegalArgumentException("Missing required phone"),
    contactCity = cityAutocomplete?.city ?: throw IllegalArgumentException("Missing required city"),
    contactZipcode = cityAutocomplete?.zipCode ?: throw IllegalArgumentException("Missing required zipCode"),
    contactType = contactType.value,
    buyerType = requireNotNull(contactBuyerType) { "The buyer type shouldn't be null" }
        .let {
            RealEstateBuyerType.valueOf(it).toDomain()
        },
)

/**
 * Extensions function to map `RealEstateLeadFormValidationResponse` to `RealEstateLeadFormValidation`
 * @return list of `RealEstateLeadFormValidation`
 */
fun toRealEstateLeadFormValidation(
    response: RealEstateLeadFormValidationResponse,
): List<RealEstateLeadFormValidation> {
    // Entries come out in a fixed order: name, email, phone, city, then zip code. A null errors
    // object or a null list adds nothing, so a response with no errors yields an empty list.
    return buildList {
        // Each message becomes its own entry and duplicates are kept, so two name messages give
        // two NAME entries.
        response.errors?.contactNameErrors?.forEach { errorMessage ->
            add(
                RealEstateLeadFormValidation(
                    id = SelroTecFieldId.NAME,
                    error = SelroTecFieldError.Message(errorMessage),
                )
            )
        }
        response.errors?.contactMailErrors?.forEach { errorMessage ->
            add(
                RealEstateLeadFormValidation(
                    id = SelroTecFieldId.EMAIL,
                    error = SelroTecFieldError.Message(errorMessage),
                )
            )
        }
        response.errors?.contactPhoneErrors?.forEach { errorMessage ->
            add(
                RealEstateLeadFormValidation(
                    id = SelroTecFieldId.PHONE,
                    error = SelroTecFieldError.Message(errorMessage),
                )
            )
        }
        // Given one city message and one zip message, the list ends with two CITY entries, the
        // city one first, because the zip loop below also targets CITY.
        response.errors?.contactCityErrors?.forEach { errorMessage ->
            add(
                RealEstateLeadFormValidation(
                    id = SelroTecFieldId.CITY,
                    error = SelroTecFieldError.Message(errorMessage),
                )
            )
        }
        // Zip code errors are shown on the city field
        response.errors?.contactZipCodeErrors?.forEach { errorMessage ->
            add(
                RealEstateLeadFormValidation(
                    id = SelroTecFieldId.CITY,
                    error = SelroTecFieldError.Message(errorMessage),
                )
            )
        }
    }
}
