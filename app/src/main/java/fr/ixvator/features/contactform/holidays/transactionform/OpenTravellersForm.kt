/*
 * Entry point that opens the travellers form for an ad, carrying the current adults, children,
 * babies and pets counts.
 */
package fr.ixvator.features.contactform.holidays.transactionform

import fr.ixvator.core.ad.Ad

data class OpenTravellersForm(
    val ad: Ad,
    val adultsCount: Int,
    val childrenCount: Int,
    val babiesCount: Int,
    val petsCount: Int,
) : TransactionFormEntryPoint
