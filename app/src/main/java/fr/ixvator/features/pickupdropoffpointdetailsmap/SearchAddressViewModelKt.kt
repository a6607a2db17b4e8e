/*
 * Holds the saved-state key for the search UI state and the three-character minimum query length.
 */
@file:JvmName("SearchAddressViewModelKt")

package fr.ixvator.features.pickupdropoffpointdetailsmap

import org.jetbrains.annotations.VisibleForTesting

const val SEARCH_ADDRESS_UI_STATE = "handle::search_address_ui_state"

@VisibleForTesting
const val VALID_SIZE_ADDRESS_QUERY = 3
