package fr.ixvator.listing.ratingview

/**
 * Unlike RatingCallback, this one also lets the rating item be taken out of the list by position.
 */
interface RatingViewHolderClickListener {
    /**
     * Call when user click "Open play store listing"
     */
    fun openPlayStore()

    /**
     * Call when user click "Later button"
     */
    fun clickRatingViewLater(@CurrentState currentState: Int)

    /**
     * Call when user click "Suggestion button"
     */
    fun openSuggestionFragment()

    /**
     * Call to disable rating view on the listing
     */
    fun removeRatingViewItem(position: Int)
}
