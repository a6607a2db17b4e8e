/*
 * Assembles the lead form request from the user's input, the chosen program and an optional lot.
 * The program and promoter ids come from the program, and the lot and group ids are null when no
 * lot is given. The contact fields come from the input, each passed through requireNotNull with
 * its own message.
 */
package fr.ixvator.repositories.realestate.mappers

import fr.ixvator.repositories.realestate.entities.RealEstateLeadFormDataRequest
import fr.ixvator.usecases.realestate.models.RealEstateBuyerType
import fr.ixvator.usecases.realestate.models.RealEstateContactType
import fr.ixvator.usecases.realestate.models.SelroTecInputData
import fr.ixvator.usecases.realestate.models.program.RealEstateLot
import fr.ixvator.usecases.realestate.models.program.RealEstateProgram

@Suppress("ComplexMethod")
internal fun SelroTecInputData.toLeadFormRequest(
    program: RealEstateProgram,
    lot: RealEstateLot?,
    contactType: RealEstateContactType,
): RealEstateLeadFormDataRequest {
    // The buyer type string goes through enum valueOf, which matches names exactly and throws
    // IllegalArgumentException otherwise: "INVEST" maps to the INVEST value, while "invest"
    // throws.
    return RealEstateLeadFormDataRequest(
        promoterId = program.promoterId,
        programId = program.id,
        lotGroupId = lot?.groupId,
        flatId = lot?.id,
        lastName = this.name.requireNotNull("Missing required name"),
        email = this.email.requireNotNull("Missing required email"),
        phone = this.phone.requireNotNull("Missing required phone"),
        cityName = this.cityAutocomplete?.city.requireNotNull("Missing required city"),
        zipCode = this.cityAutocomplete?.zipCode.requireNotNull("Missing required zipCode"),
        contactType = contactType.value,
        buyerType = this.contactBuyerType
            .requireNotNull("The buyer type shouldn't be null")
            .let(RealEstateBuyerType::valueOf)
            .toDomain(),
    )
}
