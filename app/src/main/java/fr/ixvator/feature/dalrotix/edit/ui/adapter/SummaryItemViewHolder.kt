/*
 * Fills one summary row from a SummaryItem, choosing header or item binding by the item's
 * subclass. A header row copies title, price, category, type label and cover picture into its
 * card. An item row shows its details and a title for its page, and the page's edited state
 * enables or disables the label. Views are looked up by id on every bind and asserted non-null, so
 * the inflated layout must contain each id used.
 */
package fr.ixvator.feature.dalrotix.edit.ui.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import fr.ixvator.R
import fr.ixvator.common.android.extensions.tintCompat
import fr.ixvator.feature.dalrotix.edit.ui.models.Page
import fr.ixvator.feature.dalrotix.edit.ui.models.SummaryItem
import kotlinx.android.extensions.LayoutContainer

class SummaryItemViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Taken from the row view and used by getPageTitle to resolve strings.
     */
    val context: Context = containerView.context

    fun bind(item: SummaryItem) = when (item) {
        is SummaryItem.Header -> bindHeader(item)
        is SummaryItem.Item -> bindItem(item)
    }

    private fun bindHeader(headerItem: SummaryItem.Header) {
        // Fails with a null-pointer exception if the inflated layout has no header card.
        containerView.findViewById<View>(R.id.header_ad_card_layout)!!.apply {
            findViewById<TextView>(R.id.common_ad_card_title)!!.text = headerItem.title
            findViewById<TextView>(R.id.common_ad_card_price)!!.text = headerItem.price
            findViewById<TextView>(R.id.common_ad_card_type)!!.text =
                    context.getString(headerItem.typeLabelRes)
            findViewById<TextView>(R.id.common_ad_card_category)!!.text = headerItem.category
            // A null cover clears the picture, so a recycled view does not keep a previous image.
            findViewById<SimpleDraweeView>(R.id.common_ad_card_picture)!!
                    .setImageURI(headerItem.coverUrl)
        }
    }

    private fun bindItem(summaryItem: SummaryItem.Item) = with(containerView) {
        findViewById<TextView>(R.id.description)!!.text = summaryItem.details
        findViewById<TextView>(R.id.label)!!.text = getPageTitle(summaryItem.page)
        // Only the label follows isEdited; the description text is set the same way whether or not
        // the page was edited.
        findViewById<TextView>(R.id.label)!!.isEnabled = summaryItem.isEdited
        // The chevron drawable is tinted grey again on each bind.
        findViewById<ImageView>(R.id.chevron)!!.drawable.tintCompat(context, R.color.common_grey)
    }

    /**
     * Each of the five pages that return here resolves its own summary title from string
     * resources.
     */
    private fun getPageTitle(page: Page): String {
        return when (page) {
            Page.DESCRIPTION -> context.getString(R.string.edit_summary_title_description)
            Page.CRITERIAS -> context.getString(R.string.edit_summary_title_criterias)
            Page.PRICE -> context.getString(R.string.edit_summary_title_price)
            Page.LOCATION -> context.getString(R.string.edit_summary_title_location)
            Page.CONTACT -> context.getString(R.string.edit_summary_title_contact)
            Page.CATEGORY,
            Page.PHOTO,
            Page.OPTIONS -> TODO()
        }
    }
}
