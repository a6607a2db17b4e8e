@file:JvmName("GetMeldeVikUseCaseKt")

package fr.ixvator.usecases.gardalio

/**
 *  The number of months fetched for the host calendar.
 */
internal const val HOST_CALENDAR_NB_MONTHS = 13
