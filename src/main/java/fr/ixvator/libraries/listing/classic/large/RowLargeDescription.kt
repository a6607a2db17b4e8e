/*
 * Binds an AdUiModel into the title, category, price, transaction, location and badge views of a
 * large row's description block, which inflates its own layout into itself. On every bind, each
 * view either gets the model's value or is hidden, so a recycled row does not show values from an
 * earlier ad.
 */
package fr.ixvator.libraries.listing.classic.large

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import fr.ixvator.libraries.listing.classic.AdUiModel
import fr.ixvator.libraries.listing.classic.R
import fr.ixvator.libraries.listing.classic.TransactionStatus
import fr.ixvator.libraries.listing.classic.databinding.ListingDefaultRowLargeDescriptionBinding
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText
import fr.ixvator.listing.binders.formatPriceWithoutTax
import fr.ixvator.listingmodel.DefaultBlockUIPriceModel

internal class RowLargeDescription : ConstraintLayout {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    private val binding: ListingDefaultRowLargeDescriptionBinding =
        ListingDefaultRowLargeDescriptionBinding.inflate(LayoutInflater.from(context), this)

    fun bind(model: AdUiModel) {
        binding.floatingIconTextView.text = model.title

        binding.floatingIconTextView.setIconVisible(model.isBoosterPackIconVisible)

        // Ads whose equipment type is exactly the EQUIPMENT_OTHERS label show no category line;
        // any other value is shown only when it is non-empty.
        val equipmentOthersLabel = model.equipmentType == EQUIPMENT_OTHERS
        if (equipmentOthersLabel) {
            binding.categoryTextView.isGone = true
        } else {
            binding.categoryTextView.showTextElseGone(model.equipmentType)
        }

        binding.priceTextView.showTextElseGone(formatPriceText(context, PageContext.SEARCH_RESULTS, model.priceModel))
        // Only the default price model carries a price without tax. For other models, that view
        // is hidden so an earlier bind of this recycled view does not leave a stale value.
        if (model.priceModel is DefaultBlockUIPriceModel.Default) {
            binding.priceWithoutTaxTextView.showTextElseGone(
                formatPriceWithoutTax(
                    context,
                    (model.priceModel as DefaultBlockUIPriceModel.Default).priceWithoutTax
                )
            )
        } else {
            binding.priceWithoutTaxTextView.isGone = true
        }

        // The status line shows only for PENDING or SOLD, each with its own string resource. NONE
        // hides the line and clears its text.
        binding.transactionTextView.isVisible =
            model.transactionStatus != TransactionStatus.NONE
        binding.transactionTextView.text = when (model.transactionStatus) {
            TransactionStatus.PENDING -> context.getString(R.string.listing_default_pending)
            TransactionStatus.SOLD -> context.getString(R.string.listing_default_sold)
            TransactionStatus.NONE -> null
        }

        val isSold = model.transactionStatus == TransactionStatus.SOLD
        // A sold ad makes the location invisible rather than gone, so it keeps its layout space;
        // its text is then left as it was.
        binding.locationTextView.isInvisible = isSold
        // The badge container shows when a transaction status exists or when the recent-used or
        // P2P vehicle flag is set.
        binding.badges.isVisible =
            (model.transactionStatus != TransactionStatus.NONE) ||
                model.isRecentUsedVehicleBadgeVisible ||
                model.isP2PVehicleBadgeVisible

        if (!isSold) {
            binding.locationTextView.text = model.locationText
        }

        setupBadges(model)

        binding.proBadgeTextView.isVisible = model.isPro
    }

    /**
     * Elvis binds tighter than the comparison, so null and empty text both count as length 0 and
     * hide the view; otherwise the view is shown with that text.
     */
    private fun TextView.showTextElseGone(text: CharSequence?) = if (text?.length ?: 0 > 0) {
        isVisible = true
        this.text = text
    } else {
        isGone = true
    }

    /**
     * All three badges are hidden first, then at most one is shown, in priority order: shippable,
     * then recent used vehicle, then the P2P payment badge. For example, a model with both the
     * shippable and the P2P flag shows only the shippable badge.
     */
    private fun setupBadges(model: AdUiModel) = with(binding) {
        shippableBadge.isGone = true
        recentUsedVehicleBadge.isGone = true
        paymentBadge.isGone = true

        when {
            model.isShippableBadgeVisible -> shippableBadge.isVisible = true
            model.isRecentUsedVehicleBadgeVisible -> recentUsedVehicleBadge.isVisible = true
            model.isP2PVehicleBadgeVisible -> paymentBadge.isVisible = true
        }
    }

    private companion object {
        const val EQUIPMENT_OTHERS = "Autres"
    }
}
