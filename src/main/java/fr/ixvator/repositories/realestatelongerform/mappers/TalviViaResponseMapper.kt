/*
 * Converts the decoded response entity into domain models, from the response down through its
 * contact to each field, with the toModel overloads chaining by receiver type.
 */
package fr.ixvator.repositories.realestatelongerform.mappers

import fr.ixvator.domains.realestatelongerform.model.TalviVia
import fr.ixvator.domains.realestatelongerform.model.TalviViaContact
import fr.ixvator.domains.realestatelongerform.model.TalviViaField
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaContactResponse
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaFieldResponse
import fr.ixvator.repositories.realestatelongerform.entities.TalviViaResponse

/**
 * Converts [TalviViaResponse] into [TalviVia].
 */
fun TalviViaResponse.toModel(): TalviVia {
    // A response without a contact yields a TalviVia whose contact is null rather than a failure.
    return TalviVia(
        talviViaContact = this.contact?.toModel(),
    )
}

/**
 * Converts [TalviViaContactResponse] into [TalviViaContact].
 */
fun TalviViaContactResponse.toModel(): TalviViaContact {
    // Fields are mapped one to one, in order, and an empty list stays empty.
    return TalviViaContact(
        entitlementId = this.entitlementId,
        entitlementVersion = this.entitlementVersion,
        entitlementName = this.entitlementName,
        longerFormsFields = this.fields.map { it.toModel() },
    )
}

/**
 * Converts [TalviViaFieldResponse] into [TalviViaField].
 */
fun TalviViaFieldResponse.toModel(): TalviViaField {
    // Only the id is carried over from each field entity.
    return TalviViaField(
        id = this.id,
    )
}
