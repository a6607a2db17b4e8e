/*
 * Receives rating button actions; only onClickLater reports which step it came from.
 */
package fr.ixvator.listing.ratingview

interface RatingCallback {
    fun onClickLater(@CurrentState currentState: Int)
    fun onClickOpenStore()
    fun onClickSuggestion()
}
