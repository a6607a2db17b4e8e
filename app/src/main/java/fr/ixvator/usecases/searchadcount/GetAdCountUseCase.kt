/*
 * Declares the ad count debounce time as one Long constant, kept visible for tests.
 */
package fr.ixvator.usecases.searchadcount

import androidx.annotation.VisibleForTesting

@VisibleForTesting
const val AD_COUNT_DEBOUNCE_TIME = 800L
