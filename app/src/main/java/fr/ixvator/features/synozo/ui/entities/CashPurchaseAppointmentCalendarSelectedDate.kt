/*
 * Carries one chosen appointment slot as four display strings, parcelable so it can pass through
 * bundles or saved state.
 */
package fr.ixvator.features.synozo.ui.entities

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class CashPurchaseAppointmentCalendarSelectedDate(
    val weekDay: String,
    val monthDay: String,
    val date: String,
    val time: String,
) : Parcelable
