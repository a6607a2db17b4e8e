/*
 * Defines a date pattern shared by repository code.
 */
package fr.ixvator.repositories

/**
 * Pattern reads as four-digit year, two-digit month, two-digit day.
 */
const val ESCROW_EXPECTED_DATE_FORMAT = "yyyy-MM-dd"
