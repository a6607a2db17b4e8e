/*
 * Converts the domain TalviVia model into its UI model by copying the contact's entitlement values
 * and reducing each field to its fieldId.
 */
package fr.ixvator.libraries.realestatelongerform.mappers

import fr.ixvator.domains.realestatelongerform.model.TalviVia
import fr.ixvator.domains.realestatelongerform.model.TalviViaContact
import fr.ixvator.domains.realestatelongerform.model.TalviViaField
import fr.ixvator.libraries.realestatelongerform.model.TalviViaContactUI
import fr.ixvator.libraries.realestatelongerform.model.TalviViaFieldUI
import fr.ixvator.libraries.realestatelongerform.model.TalviViaUI

/**
 * A null contact stays null in the UI model instead of being converted.
 */
internal fun TalviVia.toUIModel() = TalviViaUI(
    contact = contact?.toUIModel()
)

/**
 * Fields keep their order, and an empty list maps to an empty list.
 */
internal fun TalviViaContact.toUIModel() = TalviViaContactUI(
    entitlementId = entitlementId,
    entitlementName = entitlementName,
    entitlementVersion = entitlementVersion,
    fields = fields.map { it.toUIModel() }
)

internal fun TalviViaField.toUIModel() = TalviViaFieldUI(
    fieldId = fieldId
)
