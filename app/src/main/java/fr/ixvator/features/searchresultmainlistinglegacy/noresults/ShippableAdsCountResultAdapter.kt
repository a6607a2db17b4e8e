/*
 * Builds a one-row RecyclerView adapter whose single item is a TextView showing a pluralised count
 * of shippable ads, followed by a tinted icon that can be tapped. The text is put together at bind
 * time: the quantity string, then a placeholder word covered by both an ImageSpan and a
 * ClickableSpan, then a trailing space. Tapping the icon calls the callback given to the
 * constructor.
 */
package fr.ixvator.features.searchresultmainlistinglegacy.noresults

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.common.android.extensions.tintCompat
import fr.ixvator.features.searchresultmainlistinglegacy.R

/**
 * The constructor's count is fixed for the adapter's lifetime; it picks the plural form and is
 * also the value formatted into the string.
 */
class ShippableAdsCountResultAdapter(
    private val totalNumberOfShippableAds: Int,
    private val onAdsCountAskClicked: () -> Unit
) :
    RecyclerView.Adapter<ShippableAdsCountResultAdapter.ShippableAdsCountResultViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShippableAdsCountResultViewHolder {
        return ShippableAdsCountResultViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.search_result_main_listing_fragment_widget_listing_shippable_count_result,
                parent,
                false
            )
        )
    }

    /**
     * The root of the inflated layout must be a TextView, or the cast below throws
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: ShippableAdsCountResultViewHolder, position: Int) {
        val noResultDescription = holder.itemView.context.resources.getQuantityString(
            R.plurals.search_result_main_listing_no_result_description, totalNumberOfShippableAds, totalNumberOfShippableAds
        )
        (holder.itemView as TextView).apply {
            val context = context
            text = SpannableStringBuilder().apply {
                append(noResultDescription)

                // If the drawable can't be loaded, the text holds only the description and the
                // trailing space, with no icon and nothing to tap.
                ContextCompat.getDrawable(context, fr.ixvator.design.R.drawable.design_ic_ask)?.let { drawable ->
                    listOf(
                        createImageSpan(context, drawable),
                        createClickableSpan()
                    ).let { spansToApply ->
                        length.also { spanStartPosition ->
                            append("image")
                            // Both spans cover the same range, the placeholder word "image", so
                            // the ImageSpan draws the icon in its place and the ClickableSpan
                            // makes that same area tappable.
                            spansToApply.forEach { spanToApply ->
                                setSpan(
                                    spanToApply,
                                    spanStartPosition,
                                    length,
                                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                                )
                            }
                        }
                    }
                }
                // INCLUSIVE_EXCLUSIVE keeps text appended at the span's end out of the span, so
                // this space is not part of the icon or the tap area.
                append(" ")
            }.let { SpannedString(it) }
            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * Bounds are a square of the dimension resource's pixel size, because an ImageSpan draws the
     * drawable at its bounds.
     */
    private fun createImageSpan(context: Context, drawable: Drawable): ImageSpan {
        return context.resources.getDimensionPixelSize(R.dimen.search_result_main_listing_delivery_switch_icon_size).let { iconSize ->
            drawable.setBounds(0, 0, iconSize, iconSize)
            drawable.tintCompat(colorInt = ContextCompat.getColor(context, fr.ixvator.design.R.color.design_iconography_blue), mutate = false)
            ImageSpan(drawable)
        }
    }

    private fun createClickableSpan(): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                onAdsCountAskClicked()
            }
        }
    }

    /**
     * Always one row, whatever the count, including zero.
     */
    override fun getItemCount(): Int {
        return 1
    }

    class ShippableAdsCountResultViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
