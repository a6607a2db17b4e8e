/*
 * Navigation event whose price, contribution, optional zip code and partner name fill a partner
 * simulation link opened in a custom tab.
 */
package app.loancalculator.ui

import adreport.ui.BadgeBase

import fr.ixvator.core.Price
import fr.ixvator.usecases.realestate.models.loancalculator.PartnerName

data class OpenCreditAgricoleSimulation(
    val price: Price,
    val contribution: Price,
    val zipCode: String?,
    val partnerName: PartnerName
) : BadgeBase()
