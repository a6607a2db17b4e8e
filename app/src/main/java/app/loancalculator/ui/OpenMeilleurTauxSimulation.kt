/*
 * Navigation event for the second partner simulation; beyond the shared price, contribution, zip
 * code and partner name, it carries optional property type, nature and city for that partner's
 * link.
 */
package app.loancalculator.ui

import adreport.ui.BadgeBase

import fr.ixvator.core.Price
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName

data class OpenMeilleurTauxSimulation(
    val price: Price,
    val contribution: Price,
    val zipCode: String?,
    val propertyType: String?,
    val propertyNature: String?,
    val city: String?,
    val partnerName: PartnerName
) : BadgeBase()
