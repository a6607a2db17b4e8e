/*
 * Binds ad data onto list-cell views: it loads a thumbnail or a placeholder into an ImageView
 * through Coil, and sets the price text, the title and the visibility and spacing of the urgent
 * and booster markers. The functions keep no state and can be called in any order.
 * bindCommonAdInfoToViews hands off to formatPriceTextView and formatUrgentTextView and skips any
 * view passed as null.
 */
package fr.ixvator.features.bookmarks.ui.renvelio

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import fr.ixvator.design.R
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

object AdBinder {

    fun bindAdThumbToImageView(
        thumbImageView: ImageView,
        thumbUrl: String?,
        fitCenter: Boolean
    ) {
        // A null URL and an empty URL both take the placeholder branch.
        if (!thumbUrl.isNullOrEmpty()) {
            // FIT_CENTER shows the whole image, letterboxed on the white background set below.
            // CENTER_CROP fills the view and crops whatever overflows.
            thumbImageView.scaleType =
                if (fitCenter) {
                    ImageView.ScaleType.FIT_CENTER
                } else {
                    ImageView.ScaleType.CENTER_CROP
                }
            thumbImageView.setBackgroundResource(R.color.design_background_white)
            Coil.imageLoader(thumbImageView.context).enqueue(
                ImageRequest.Builder(thumbImageView.context)
                    .data(thumbUrl)
                    .target(thumbImageView)
                    .build()
            )
        } else {
            // No image available
            thumbImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            // The placeholder always uses FIT_CENTER on a grey background, whatever fitCenter
            // says.
            thumbImageView.setBackgroundResource(fr.ixvator.common.android.R.color.old_no_phto_grey_bg)
            // The drawable resource id goes to Coil as request data, so the placeholder loads
            // asynchronously, just like a remote thumbnail.
            val resId = fr.ixvator.common.android.R.drawable.commonandroid_ic_no_photo
            Coil.imageLoader(thumbImageView.context).enqueue(
                ImageRequest.Builder(thumbImageView.context)
                    .data(resId)
                    .target(thumbImageView)
                    .build()
            )
        }
    }

    @Suppress("LongParameterList")
    fun bindCommonAdInfoToViews(
        priceModel: DefaultBlockUIPriceModel,
        title: String?,
        isBoosterPackIconVisible: Boolean,
        isUrgentIconVisible: Boolean,
        priceTextView: TextView?,
        subjectTextView: TextView?,
        urgentView: View?,
        boosterImageView: ImageView?
    ) {
        priceTextView?.let { formatPriceTextView(priceModel, priceTextView) }
        subjectTextView?.let { subjectTextView.text = title }
        // The urgent marker's end margin depends on whether the booster icon is visible, so both
        // flags are passed together.
        urgentView?.let { formatUrgentTextView(isUrgentIconVisible, urgentView, isBoosterPackIconVisible) }
        boosterImageView?.let { boosterImageView.visibility = if (isBoosterPackIconVisible) View.VISIBLE else View.GONE }
    }

    fun formatPriceTextView(priceModel: DefaultBlockUIPriceModel, priceTextView: TextView) {
        val priceAndCurrency = formatPriceText(
            priceTextView.context,
            PageContext.SEARCH_RESULTS,
            priceModel
        )

        // When formatting yields an empty string, the view is hidden rather than left as a blank
        // gap.
        if (priceAndCurrency.isNotEmpty()) {
            priceTextView.visibility = View.VISIBLE
            priceTextView.text = priceAndCurrency
        } else {
            priceTextView.visibility = View.GONE
        }
    }

    fun formatUrgentTextView(isUrgent: Boolean, urgentView: View, hasPackBooster: Boolean) {
        urgentView.visibility = if (isUrgent) View.VISIBLE else View.GONE
        // Only a marker that is not a TextView gets its end margin adjusted. With a booster it
        // gets the dimension offset, otherwise 0. A TextView marker keeps its layout margins.
        if (urgentView !is TextView) {
            // The cast requires the parent to supply MarginLayoutParams. Any other params type
            // throws ClassCastException.
            val layoutParams = urgentView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.setMarginEnd(
                if (hasPackBooster) {
                    urgentView.context.resources
                        .getDimensionPixelOffset(fr.ixvator.common.android.R.dimen.commonandroid_cell_search_urgent_margin_right)
                } else {
                    0
                }
            )
            // Assigning layoutParams again requests a relayout, so the new margin takes effect.
            urgentView.layoutParams = layoutParams
        }
    }
}
