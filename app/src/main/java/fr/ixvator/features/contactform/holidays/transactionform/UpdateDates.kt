/*
 * Form action that carries both stay dates. Unlike OpenCalendar, neither date may be null.
 */
package fr.ixvator.features.contactform.holidays.transactionform

import java.time.LocalDate

data class UpdateDates(
    val checkIn: LocalDate,
    val checkOut: LocalDate,
) : TransactionFormAction
