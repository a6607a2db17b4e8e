/*
 * Shows a listing's gallery page as one full-height image next to two stacked shorter images,
 * filled from the model's URL list. bind sizes the three images from the model height, loads up to
 * three URLs, hides unused slots and the urgent badge, then sets up the bookmark control. A
 * bookmark click toggles the model's bookmark state, plays the animation for the new state and
 * passes that state to the model's callback.
 */
package fr.ixvator.listing.ui.featured.images

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.design.R
import fr.ixvator.listing.databinding.ListingGridFeaturedImagesGalleryBinding
import fr.ixvator.listing.ui.BookmarkImageAnimation

/**
 * Implementation of the view in charge of displaying a gallery page
 */
public class ListingImagesGallery : ConstraintLayout, ListingImagesInterface {

    public constructor(context: Context) : super(context)

    public constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    public constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private val binding = ListingGridFeaturedImagesGalleryBinding.inflate(
        LayoutInflater.from(getContext()),
        this
    )

    override fun bind(rootView: View, model: ListingImagesModel) {
        with(binding) {
            // The two stacked images split the height left after one small margin, e.g. 300 px
            // with an 8 px margin gives 146 px each.
            val innerImageHeight = (
                model.imageHeight -
                    context.resources.getDimensionPixelSize(
                        R.dimen.design_spacing_margin_small
                    )
                ) / 2
            image1.layoutParams.height = model.imageHeight
            image2.layoutParams.height = innerImageHeight
            image3.layoutParams.height = innerImageHeight
            // Heights are set on the existing layout params, so a new layout pass is needed before
            // they apply.
            requestLayout()
            val urlsSize = model.imagesUrls.size

            // URLs past the third are ignored.
            if (model.imagesUrls.isNotEmpty()) image1.setImageURI(model.imagesUrls[0])
            if (urlsSize == 2) image2.setImageURI(model.imagesUrls[1])
            if (urlsSize >= 3) {
                image2.setImageURI(model.imagesUrls[1])
                image3.setImageURI(model.imagesUrls[2])
            }
            // Slots without a URL are hidden, so any image loaded there earlier is not shown.
            image2.visibility = if (urlsSize > 1) VISIBLE else GONE
            image3.visibility = if (urlsSize > 2) VISIBLE else GONE
            isUrgentTextView.visibility = if (model.isUrgentBadgeVisible) VISIBLE else GONE
            setupBookmarkAnimation(
                animation = bookmarkImageAnimation,
                model = model
            )
        }
    }

    private fun setupBookmarkAnimation(
        animation: BookmarkImageAnimation,
        model: ListingImagesModel
    ) {
        val isVisible = model.bookmarkModel.handleBookmark
        animation.visibility = if (isVisible) {
            VISIBLE
        } else {
            GONE
        }
        animation.setBookmarked(model.bookmarkModel.isBookmarked)
        if (isVisible) {
            animation.setOnClickListener {
                // The toggled state drives both the animation and the callback, so they always
                // agree.
                val bookmarked = model.bookmarkModel.toggle()
                animation.playAnimation(bookmarked)
                // The callback's index argument is always 0 here.
                model.onBookmarkClick.invoke(bookmarked, 0, it)
            }
        }
    }
}
