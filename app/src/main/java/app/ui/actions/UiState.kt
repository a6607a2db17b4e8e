package app.ui.actions

/**
 * Common type of DisplayedWarranty.
 */
abstract class UiState
