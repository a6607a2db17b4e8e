package fr.ixvator.p2pavailabilityconfirmation

/**
 * Key under which the UI state is stored in saved state.
 */
internal const val AVAILABILITY_CONFIRMATION_PART_UI_STATE = "oblaRexPartUiState"
