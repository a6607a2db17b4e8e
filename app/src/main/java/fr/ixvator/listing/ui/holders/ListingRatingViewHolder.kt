/*
 * Binds a rating prompt row: the holder registers itself as the callback of the ListingRatingView
 * in its layout and turns each choice into a call on the optional clickListener. Choosing the
 * store or a suggestion first stores the app_already_rated flag in shared preferences.
 */
package fr.ixvator.listing.ui.holders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import fr.ixvator.listing.R
import fr.ixvator.listing.ratingview.RatingCallback
import fr.ixvator.listing.ratingview.RatingViewHolderClickListener
import fr.ixvator.listing.ui.ListingRatingView
import fr.ixvator.repositories.file.FileRepository

/**
 * This class represents the ViewHolder for the ListingRatingView ratingCallback
 */
class ListingRatingViewHolder(
    val view: View,
    val fileRepository: FileRepository
) : RecyclerView.ViewHolder(view), RatingCallback {

    var clickListener: RatingViewHolderClickListener? = null

    init {
        // The !! throws at construction if the layout lacks listingRatingView, so the callback is
        // wired before any click can arrive.
        itemView.findViewById<ListingRatingView>(R.id.listingRatingView)!!.callback = this
    }

    override fun onClickOpenStore() {
        setAppIsRated()
        clickListener?.openPlayStore()
    }

    override fun onClickSuggestion() {
        setAppIsRated()
        clickListener?.openSuggestionFragment()
    }

    /**
     * State 1 only arms a click on the whole row, while any other state opens the store at once;
     * neither path stores the rated flag.
     */
    override fun onClickLater(currentState: Int) {
        if (currentState == 1) {
            itemView.setOnClickListener {
                clickListener?.openPlayStore()
            }
        } else {
            clickListener?.openPlayStore()
        }
    }

    private fun setAppIsRated() {
        fileRepository.storeInSharedPreferences("app_already_rated", true)
    }
}
