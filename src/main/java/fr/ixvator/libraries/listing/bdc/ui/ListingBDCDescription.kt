/*
 * Custom ConstraintLayout that shows the list-style ad description. Each constructor inflates the
 * binding into this layout, so the child views exist before bind is called. bind copies an
 * AdUiModel into those views, and the transaction status drives several of them. A sold ad hides
 * the location but keeps its space, passes the sold flag to setupDateAndSize, and suppresses the
 * shippable badge. A pending or sold ad shows a status label.
 */
package fr.ixvator.libraries.listing.bdc.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import fr.ixvator.libraries.listing.bdc.AdUiModel
import fr.ixvator.libraries.listing.bdc.R
import fr.ixvator.libraries.listing.bdc.TransactionStatus
import fr.ixvator.libraries.listing.bdc.databinding.ListingBdcDescriptionBinding
import fr.ixvator.libraries.listing.bdc.setupDateAndSize
import fr.ixvator.listing.binders.PageContext
import fr.ixvator.listing.binders.formatPriceText

/**
 * Description for the list version.
 */
class ListingBDCDescription : ConstraintLayout {

    private val binding: ListingBdcDescriptionBinding

    constructor(context: Context) : super(context) {
        // Inflating with this as parent attaches the layout's views directly under this
        // ConstraintLayout.
        binding = ListingBdcDescriptionBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ListingBdcDescriptionBinding.inflate(LayoutInflater.from(context), this)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = ListingBdcDescriptionBinding.inflate(LayoutInflater.from(context), this)
    }

    /**
     * Setup this view with an [AdUiModel].
     */
    fun bind(model: AdUiModel) {
        binding.apply {
            floatingIconTextView.text = model.title
            floatingIconTextView.isIconVisible = model.isBoosterPackIconVisible

            priceTextView.text = formatPriceText(context, PageContext.SEARCH_RESULTS, model.priceModel)

            colorView.handleCircleColors(model.colors)

            // When hidden, the condition text is left as is; GONE removes it from layout.
            if (model.showCondition) {
                conditionTextView.visibility = VISIBLE
                conditionTextView.text = model.condition
            } else {
                conditionTextView.visibility = GONE
            }

            // The label is shown only for PENDING or SOLD. NONE sets null text on an already
            // hidden view.
            transactionTextView.visibility = if (model.transactionStatus == TransactionStatus.NONE) View.GONE else View.VISIBLE
            transactionTextView.text = when (model.transactionStatus) {
                TransactionStatus.PENDING -> {
                    context.getString(R.string.listing_bdc_pending)
                }
                TransactionStatus.SOLD -> {
                    context.getString(R.string.listing_bdc_sold)
                }
                TransactionStatus.NONE -> null
            }

            // INVISIBLE rather than GONE keeps the location's space, so the surrounding views do
            // not shift for sold ads.
            locationTextView.visibility = if (model.transactionStatus == TransactionStatus.SOLD) View.INVISIBLE else View.VISIBLE

            setupDateAndSize(model, date, size, model.transactionStatus == TransactionStatus.SOLD)

            // For sold ads the location text is not rewritten, because the view is invisible.
            if (model.transactionStatus != TransactionStatus.SOLD) {
                locationTextView.text = model.locationText
            }

            // ProBadge
            proBadgeTextView.visibility = if (model.isPro) View.VISIBLE else View.GONE

            // Badge
            val isShippable = model.isShippableBadgeVisible && model.transactionStatus == TransactionStatus.NONE
            // Both conditions are needed: a shippable ad that is PENDING or SOLD hides the badge.
            badgeView.visibility = if (isShippable) View.VISIBLE else View.GONE
        }
    }
}
