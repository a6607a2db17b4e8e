/*
 * Binds one bookmarked ad from DradeVioModel onto the views of a RenveLioAdapter.ItemViewHolder.
 * It covers the thumbnail, price and title, picture count, transaction label, selection highlight,
 * paused tag and send-message button. The category ids, the selected set and the context are fixed
 * when create builds the binder. bind sets the shared AdBinder fields first and then calls
 * showFullInformation, which can overwrite some of them. Because holders are recycled, every
 * branch sets both the shown and the hidden state.
 */
package fr.ixvator.features.bookmarks.ui.renvelio

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import fr.ixvator.common.android.R
import fr.ixvator.features.bookmarks.ui.renvelio.model.DradeVioModel
import fr.ixvator.features.bookmarks.ui.renvelio.model.TransactionStatus
import java.util.Locale

@StabilityInferred(parameters = 0)
class RenveLioBinder private constructor(
    private val categoriesId: List<String>,
    private val selectedRenveLio: Set<DradeVioModel>,
    private val context: Context,
) {
    /**
     * Resolved once from the theme in init. It restores the ripple background on unselected rows,
     * because selected rows replace it with a flat colour.
     */
    private val rippleResourceId: Int

    init {
        val value = TypedValue()
        // Passing true resolves references, so resourceId holds the drawable behind the theme
        // attribute rather than the attribute itself.
        context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
        rippleResourceId = value.resourceId
    }

    /**
     * Order matters here: showFullInformation runs after bindCommonAdInfoToViews and sets the
     * urgent and booster visibility again, so its rules decide their final state.
     */
    fun bind(holder: RenveLioAdapter.ItemViewHolder, isInActionMode: Boolean, ad: DradeVioModel) {
        AdBinder.bindAdThumbToImageView(
            holder.thumb,
            ad.coverUrl,
            categoriesId.contains(ad.categoryId)
        )

        AdBinder.bindCommonAdInfoToViews(
            ad.priceModel,
            ad.title,
            ad.isBoosterPackIconVisible,
            ad.isUrgentIconVisible,
            holder.price,
            holder.title,
            holder.urgent,
            holder.booster
        )

        // Counts of zero or below hide the badge entirely, so no "0" is ever shown.
        if (ad.numberOfPictures > 0) {
            holder.pictureCount.background = ContextCompat.getDrawable(
                holder.container.context,
                R.drawable.commonandroid_ic_camera_grey70_24dp
            )
            // Formats with the default locale's digits. For example, 3 pictures gives the text
            // "3".
            holder.pictureCount.text = String.format(Locale.getDefault(), "%d", ad.numberOfPictures)
            holder.pictureCount.visibility = View.VISIBLE
        } else {
            holder.pictureCount.visibility = View.GONE
        }

        holder.transactionTextView.visibility =
            if (ad.transactionStatus != TransactionStatus.NONE) {
                View.VISIBLE
            } else {
                View.GONE
            }

        // For NONE the text is cleared to null as well as hidden, so a recycled row keeps no old
        // label.
        holder.transactionTextView.text = when (ad.transactionStatus) {
            TransactionStatus.SOLD -> context.getString(fr.ixvator.features.bookmarks.R.string.bookmarks_sold)
            TransactionStatus.PENDING -> context.getString(fr.ixvator.features.bookmarks.R.string.bookmarks_pending)
            TransactionStatus.NONE -> null
        }

        // Full information is withheld only for SOLD; PENDING ads still show category, location,
        // date and badges.
        showFullInformation(
            holder,
            ad.transactionStatus != TransactionStatus.SOLD,
            ad,
            isInActionMode
        )

        // Selection is matched with contains, so it depends on DradeVioModel equality; the set
        // is fixed at creation, so a new binder is needed when the selection changes.
        if (selectedRenveLio.contains(ad)) {
            holder.selected.visibility = View.VISIBLE
            // The flat grey replaces the ripple drawable, which is why the else branch must set
            // rippleResourceId back.
            holder.constraintLayout.setBackgroundColor(
                ContextCompat.getColor(
                    holder.constraintLayout.context,
                    R.color.commonandroid_grey_light
                )
            )
        } else {
            holder.selected.visibility = View.GONE
            holder.constraintLayout.setBackgroundResource(rippleResourceId)
        }

        val isPaused = ad.isPaused
        // The when on a Boolean is exhaustive, so no else branch is needed.
        holder.pausedTagView.visibility = when (isPaused) {
            true -> View.VISIBLE
            false -> View.GONE
        }

        // Display the sendMessage button or not depends of the isRealEstatesSalesAndPromoter info
        // Don't display the button if saved ad is paused
        holder.sendMessageBackgroundView.visibility =
            if (isPaused || ad.isRealEstatesSalesAndPromoter) {
                View.GONE
            } else {
                View.VISIBLE
            }

        // Display the sendMessage button or not depends of the isRealEstatesSalesAndPromoter info
        // Don't display the button if saved ad is paused
        holder.savedAdSendMessageTextView.visibility =
            if (isPaused || ad.isRealEstatesSalesAndPromoter) {
                View.GONE
            } else {
                View.VISIBLE
            }
    }

    /**
     * Show full information about the ad if showInformation is true
     * This will not change when ad has been sold.
     *
     * @param holder Views wrapper
     * @param showInformation Whether the view should show full information about the ad
     * @param ad The ad model
     * @param isInActionMode Whether the fragment is in action mode
     */
    fun showFullInformation(
        holder: RenveLioAdapter.ItemViewHolder,
        showInformation: Boolean,
        ad: DradeVioModel,
        isInActionMode: Boolean,
    ) {
        // Sold ads lose their texts and all badges. Urgent and booster are hidden here whatever
        // isInActionMode is.
        if (!showInformation) {
            holder.category.text = null
            holder.location.text = null
            holder.date.text = null
            holder.onlinePaymentAvailableTextView.visibility = View.GONE
            holder.shippableBadge.visibility = View.GONE
            holder.badgeView.visibility = View.GONE
            holder.urgent.visibility = View.GONE
            holder.booster.visibility = View.GONE
        } else {
            // Trims every character at or below a space, so spaces and control characters are
            // removed from both ends; a null categoryText stays null.
            holder.category.text = ad.categoryText?.trim { it <= ' ' }

            holder.location.text = ad.locationText

            holder.date.text = ad.formattedDate

            holder.onlinePaymentAvailableTextView.visibility =
                if (ad.isBookable) View.VISIBLE else View.GONE

            holder.shippableBadge.visibility =
                if (ad.isShippableBadgeVisible) View.VISIBLE else View.GONE

            val isRecentUsedVehicleBadgeVisible = ad.isRecentUsedVehicleBadgeVisible
            val isP2PVehicleBadgeVisible = ad.isP2PVehicleBadgeVisible
            val isSerenityPackBadgeVisible = ad.isSerenityPackBadgeVisible
            // The badge shows when at least one of the three vehicle flags is true.
            val isVehicleBadgeVisible =
                isRecentUsedVehicleBadgeVisible || isP2PVehicleBadgeVisible || isSerenityPackBadgeVisible
            holder.badgeView.isVisible = isVehicleBadgeVisible

            // The first true flag wins, in this order: recent used, serenity pack, then P2P. For
            // example, serenity and P2P both true gives the serenity pack text.
            val textRes = when {
                isRecentUsedVehicleBadgeVisible -> fr.ixvator.listing.R.string.listing_ad_recent_used_vehicle
                isSerenityPackBadgeVisible -> fr.ixvator.listing.R.string.listing_ad_recent_serenity_pack
                isP2PVehicleBadgeVisible -> fr.ixvator.listing.R.string.listing_ad_recent_secure_payment
                else -> null
            }
            // A null textRes sets the text to null, which only occurs when the badge is already
            // hidden.
            holder.badgeView.text = textRes?.let { holder.itemView.resources.getString(textRes) }

            // Action mode hides urgent and booster even when the ad has them.
            holder.urgent.visibility =
                if (!isInActionMode && ad.isUrgentIconVisible) View.VISIBLE else View.GONE

            holder.booster.visibility =
                if (!isInActionMode && ad.isBoosterPackIconVisible) View.VISIBLE else View.GONE
        }
    }

    companion object {
        /**
         * This is the only way to build a binder, since the constructor is private; the selection
         * passed here is fixed for the binder's whole life.
         */
        fun create(
            categoriesId: List<String>,
            selectedRenveLio: Set<DradeVioModel>,
            context: Context,
        ): RenveLioBinder {
            return RenveLioBinder(categoriesId, selectedRenveLio, context)
        }
    }
}
