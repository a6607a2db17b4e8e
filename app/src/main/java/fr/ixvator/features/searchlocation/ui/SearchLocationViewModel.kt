/*
 * Declares shared search constants: a saved-state key, the minimum query length, a debounce time,
 * a result limit, and two radii.
 */
package fr.ixvator.features.searchlocation.ui

import androidx.annotation.VisibleForTesting

const val KEY_IS_INITIALIZED = "saved_state:is_initialized"
const val MIN_QUERY_LENGTH = 2
@VisibleForTesting
const val DEBOUNCE_TIME = 450L
const val VIEW_MODEL_LOCATIONS_LIMIT = 10

const val ZERO_RADIUS_METERS = 0
@VisibleForTesting
const val DEFAULT_RADIUS_METERS = 5_000
