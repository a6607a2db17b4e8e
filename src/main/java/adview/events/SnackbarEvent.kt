/*
 * SnackbarEvent is a FavoriteUiState holding a message and its SemanticColor.
 */
package adview.events

import app.snackbar.SemanticColor

data class SnackbarEvent(val message: String, val intent: SemanticColor) : FavoriteUiState()
