/*
 * Holds the date-time pattern used to format the opening-window expiry and the saved-state key
 * under which the conformity screen's UI state is stored.
 */
@file:JvmName("PurchaseConformityValidationViewModelKt")

package fr.ixvator.features.lanmetra.conformityvalidation

/**
 * The pattern gives a two-digit day and month, then the 24-hour hour, a literal h and two-digit
 * minutes. The year and seconds are left out.
 */
const val DATE_TIME_PATTERN = "dd/MM HH'h'mm"
const val PURCHASE_CONFORMITY_VALIDATION_KEY = "handle:purchase_conformity_validation"
