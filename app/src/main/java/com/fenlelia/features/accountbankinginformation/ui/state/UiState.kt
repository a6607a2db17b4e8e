/*
 * Holds this screen's state; every field defaults to null or false, so UiState() is the empty,
 * idle state.
 */
package com.fenlelia.features.accountbankinginformation.ui.state

import fr.ixvator.libraries.paymentcore.model.SavedCard

data class UiState(
    val rawIban: String? = null,
    val card: SavedCard.LastSavedCard? = null,
    val loading: Boolean = false,
    val deleteSavedCardDialogShown: Boolean = false
)
