/*
 * Fills one job-ad cell of the listing from a ListingUIModel and its Ad, and sends bookmark and
 * cell taps to a listener that the owner assigns. The view binding is created once at construction
 * and reused on every bind call. The two bookmark drawables load lazily on first use and serve
 * both the first draw and every later toggle. The listener must be assigned before the user can
 * tap, because both click handlers read it.
 */
package fr.ixvator.listing.legacy.ui.holders

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.ad.getJobContract
import fr.ixvator.listing.R
import fr.ixvator.listing.binders.ListingResources
import fr.ixvator.listing.databinding.ListingCellJobBinding
import fr.ixvator.listing.extensions.getAdThumbnailPlaceHolderUrl
import fr.ixvator.listing.legacy.adapters.OnListingItemClickListener
import fr.ixvator.listing.legacy.model.ListingUIModel

internal class ListingJobViewHolder(view: View) : StubbableViewHolder(view) {

    /**
     * Must be assigned before any tap is handled; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onListingItemClickListener: OnListingItemClickListener<Ad>

    /**
     * first is the selected drawable and second the unselected one; resources load on first
     * access, which happens during bind.
     */
    private val bookmarkIconsRes: Pair<Drawable, Drawable> by lazy {
        with(ListingResources(itemView.context)) {
            selectedBookmarkDrawable to unselectedBookmarkDrawable
        }
    }

    @Suppress("UnusedPrivateMember", "UnusedPrivateProperty")
    private val defaultImageUrl = itemView.context.getAdThumbnailPlaceHolderUrl()

    private var _binding: ListingCellJobBinding? = null
    /**
     * _binding is assigned in init, so in the code shown this getter never meets null.
     */
    private val binding: ListingCellJobBinding
        get() = _binding!!

    init {
        _binding = ListingCellJobBinding.bind(view)
    }

    @Suppress("LongMethod")
    fun bind(
        model: ListingUIModel,
        ad: Ad,
        index: Int
    ) {

        val context = itemView.context

        binding.run {

            employerImage.setImageURI(model.coverUrl)
            alu.isVisible = ad.isFeatured
            root.isActivated = ad.isFeatured
            urgent.isVisible = ad.isUrgent
            // Featured but not urgent makes the icon INVISIBLE rather than GONE, so it keeps its
            // space; featured=true, urgent=false ends INVISIBLE, while featured=false,
            // urgent=false stays GONE.
            if (ad.isFeatured && !ad.isUrgent) {
                urgent.isInvisible = true
            }
            title.text = ad.subject
            contractType.text = context.getString(
                R.string.listing_job_type_contract,
                ad.parameters.getJobContract()
            )

            // The text is still set when the contract is blank, but the view is then hidden.
            contractType.isVisible = ad.parameters.getJobContract().isNotBlank()
            localisation.text = context.getString(
                R.string.listing_city_zipcode,
                ad.city,
                ad.zipcode
            )
            datePulication.text = ad.formattedDate
            employerName.text = ad.name

            saveAd.setImageDrawable(
                if (model.bookmarkModel.isBookmarked) {
                    bookmarkIconsRes.first
                } else {
                    bookmarkIconsRes.second
                }
            )
            saveAd.setOnClickListener {
                // toggle returns the new state, which sets the icon first and is then passed to
                // the listener.
                model.bookmarkModel.toggle().let { isBookmarked ->
                    saveAd.setImageDrawable(
                        if (isBookmarked) {
                            bookmarkIconsRes.first
                        } else {
                            bookmarkIconsRes.second
                        }
                    )
                    // index is captured when bind runs; adapterPosition is read at tap time, so
                    // the two can differ once the list has changed.
                    onListingItemClickListener.onBookmarkClick(isBookmarked, ad, index, adapterPosition, itemView)
                }
            }
            root.setOnClickListener {
                onListingItemClickListener.onContainerClick(ad, index, adapterPosition)
            }
        }
    }
}
