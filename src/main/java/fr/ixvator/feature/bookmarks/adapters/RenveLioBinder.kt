/*
 * Fills the views of one saved-ad row from an Ad: thumbnail, price, title, category with a pro
 * suffix, city, date, picture count and badge icons. Strings and the ripple background are
 * resolved once from the Context at construction. bind reads the selection set held by the adapter
 * to choose between the grey selected look and the ripple.
 */
package fr.ixvator.feature.bookmarks.adapters

import android.content.Context
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import fr.ixvator.R
import fr.ixvator.core.ad.Ad
import fr.ixvator.listingmodel.ListingType
import fr.ixvator.ui.adapters.binder.AdBinder

import java.util.Locale

class RenveLioBinder private constructor(
    private val categoriesId: List<String>,
    private val selectedRenveLio: Set<Ad>,
    context: Context
) {

    /**
     * Image URI handed to AdBinder as the thumbnail's default.
     */
    private val defaultImageURL: String = "res://" + context.packageName + "/2131231386"

    private val euroSymbol: String = context.getString(R.string.euros)
    private val proText: String = context.getString(R.string.search_result_adapter_pro)
    private val rippleResourceId: Int

    /**
     * Resolves the theme's selectableItemBackground so that unselected rows get the standard touch
     * ripple.
     */
    init {
        val outValue = TypedValue()
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
        rippleResourceId = outValue.resourceId
    }

    fun bind(holder: RenveLioAdapter.ItemViewHolder, isInActionMode: Boolean, ad: Ad) {
        // The flag tells AdBinder whether the ad's category id is one of categoriesId; a missing
        // category is looked up as null.
        AdBinder.bindAdThumbToDrawee(holder.thumb, ad, categoriesId.contains(ad.category?.id), defaultImageURL)
        AdBinder.bindCommonAdInfoToViews(
            ad,
            holder.price,
            holder.title,
            null,
            holder.urgent,
            holder.booster,
            euroSymbol,
            ListingType.LIST
        )
        if (ad.imageCount > 0) {
            holder.pictureCount.background = ContextCompat.getDrawable(holder.container.context, R.drawable.ic_camera_grey70_24dp)
            holder.pictureCount.text = String.format(Locale.FRENCH, "%d", ad.imageCount)
            holder.pictureCount.visibility = View.VISIBLE
        } else {
            holder.pictureCount.visibility = View.GONE
        }
        // Builds the category name, then a space and proText for company ads. With no name, the
        // trim removes the leading space and leaves only proText.
        val builder = StringBuilder()
        if (ad.category?.name != null) {
            builder.append(ad.category?.name)
        }
        if (ad.isCompanyAd) {
            builder.append(" ").append(proText)
        }
        holder.category.text = builder.toString().trim { it <= ' ' }
        holder.location.text = ad.city
        holder.date.text = ad.formattedDate
        holder.onlinePaymentAvailableTextView.visibility = if (ad.isOnlinePaymentAvailable) View.VISIBLE else View.GONE

        // Runs after the AdBinder call, so these settings are the final visibility of the urgent
        // and booster icons.
        if (isInActionMode) {
            holder.urgent.visibility = View.GONE
            holder.booster.visibility = View.GONE
        } else {
            holder.urgent.visibility = if (ad.isUrgent) View.VISIBLE else View.GONE
            holder.booster.visibility = if (ad.isPackBooster) View.VISIBLE else View.GONE
        }
        // Selected rows show the check icon on a flat grey background. Other rows get the ripple
        // back, because a recycled view may still carry the grey from an earlier selected ad.
        if (selectedRenveLio.contains(ad)) {
            holder.selected.visibility = View.VISIBLE
            holder.constraintLayout.setBackgroundColor(ContextCompat.getColor(holder.constraintLayout.context, R.color.common_grey_light))
        } else {
            holder.selected.visibility = View.GONE
            holder.constraintLayout.setBackgroundResource(rippleResourceId)
        }
    }

    companion object {
        fun create(
            categoriesId: List<String>,
            selectedRenveLio: Set<Ad>,
            context: Context
        ): RenveLioBinder {
            return RenveLioBinder(categoriesId, selectedRenveLio, context)
        }
    }
}
