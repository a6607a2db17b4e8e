/*
 * Screen state whose card section is any CardFieldMarker, such as CardForm or SavedCard.
 */
package cardmethod

data class UiState(
    val cardMethodState: CardFieldMarker
)
