/*
 * Entry point that opens the calendar for an ad. Either stay date may be null.
 */
package fr.ixvator.features.contactform.holidays.transactionform

import fr.ixvator.core.ad.Ad
import java.time.LocalDate

data class OpenCalendar(
    val ad: Ad,
    val checkIn: LocalDate?,
    val checkOut: LocalDate?,
) : TransactionFormEntryPoint
