/*
 * Gives a shorter name to the nullable Calendar pair that selectedDates emits.
 */
@file:JvmName("BookingSelectedDatesUseCaseKt")

package fr.ixvator.usecases.bookingselecteddates

import java.util.Calendar

typealias DatePair = Pair<Calendar?, Calendar?>
