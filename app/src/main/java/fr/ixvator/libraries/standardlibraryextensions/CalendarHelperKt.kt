/*
 * Builds a calendar for the locale, lets the callback configure it, then returns it.
 */
package fr.ixvator.libraries.standardlibraryextensions

import java.util.Calendar
import java.util.Locale

fun newCalendar(locale: Locale = Locale.getDefault(), call: (Calendar) -> Unit = {}) = Calendar.getInstance(locale).also(call)
