/*
 * Appends one ad's card rows to a caller-supplied list, from top to bottom: optional title, price,
 * colour swatches, status badges and, unless the ad is sold, a separator and a metadata row. The
 * builder is used as a function object and only appends, never clears, so each card needs a fresh
 * list. A row whose content would be empty, such as no colours or no badges, is left out rather
 * than added empty. Every row except the last uses 8 dp of bottom padding.
 */
package app.adcard

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.adcard2.Colors
import app.adcard2.Component
import app.adcard2.ListingType2
import app.adcard2.Metadata
import app.adcard2.Price2
import app.adcard2.SingleInfoRow
import app.adcard2.Tags
import app.adcard2.TruncatedTitle
import app.adcard2.Title2
import app.adcard2.ListingBadge
import app.listing8.AdItem
import app.ad.extensions.getTransactionStatus
import app.adcard2.Separator
import util.checks.Preconditions
import ad.metadata.AdStatus
import com.google.android.gms.internal.measurement.I1_2
import fr.ixvator.libraries.adcardfactory.price.UiPriceModelFactory
import fr.ixvator.listingmodel.AdColorsMapper
import fr.ixvator.p2pcore.models.AdTransactionStatus
import app.category.filter.NonServiceCategoryFilter

class AdCardContentBuilder(
    private val layout: ListingType2,
    private val adCardModel: AdItem,
    private val spanCount: Int,
    private val priceFormat: NonServiceCategoryFilter,
    private val showFooter: Boolean,
) : Function1<MutableList<Component>, Unit> {

    override fun invoke(column: MutableList<Component>) {
        // Only non-Grid layouts get a title row. A null subject becomes an empty title, and
        // spanCount goes straight to TruncatedTitle.
        if (layout != ListingType2.Grid) {
            val title = Title2(adCardModel.ad.subject ?: "")
            val truncatedTitle = TruncatedTitle(title, spanCount)
            column.add(SingleInfoRow(info = truncatedTitle))
        }

        val ad = adCardModel.ad
        val parameters = ad.parameters
        val price = Price2(
            UiPriceModelFactory.create(ad, priceFormat, parameters.findPrice()),
            null,
        )
        column.add(
            SingleInfoRow(
                info = price,
                arrangement = PaddingValues(bottom = 8.dp),
            ),
        )

        val category = ad.category

        // The colour row is added only when the mapper returns a non-null, non-empty list.
        AdColorsMapper.toColorUiModels(parameters)
            ?.takeIf { it.isNotEmpty() }
            ?.let {
                Colors(
                    colors = Preconditions.asCollection(it),
                )
            }
            ?.let {
                SingleInfoRow(
                    info = it,
                    arrangement = PaddingValues(bottom = 8.dp),
                )
            }
            ?.let(column::add)

        // Badges keep a fixed order: Pro, Shipping, then Serenity or SecurePayment (never both),
        // then Sold and Pending.
        val tags = buildList<ListingBadge> {
            val hasNoTransaction = adCardModel.ad.getTransactionStatus() == AdTransactionStatus.None
            // Seller and payment badges appear only when the ad has no transaction and is not
            // paused. A paused ad or one with a transaction can still get Sold or Pending below.
            if (hasNoTransaction && adCardModel.ad.status != AdStatus.Paused) {
                if (adCardModel.ad.isCompanyAd) {
                    add(ListingBadge.Pro)
                }
                val shippingEnabled = parameters.isShippingEnabled()
                if (shippingEnabled) {
                    add(ListingBadge.Shipping)
                }
                // Serenity takes precedence. SecurePayment is checked only when I1_2.t(parameters)
                // returns false.
                if (I1_2.t(parameters)) {
                    add(ListingBadge.Serenity)
                } else if (parameters.isSecurePaymentEnabled()) {
                    add(ListingBadge.SecurePayment)
                }
            }
            val soldAdTransactionStatus = adCardModel.ad.getTransactionStatus()
            if (soldAdTransactionStatus == AdTransactionStatus.Sold) {
                add(ListingBadge.Sold)
            }
            if (adCardModel.ad.getTransactionStatus() == AdTransactionStatus.Pending) {
                add(ListingBadge.Pending)
            }
        }

        tags
            .takeIf { it.isNotEmpty() }
            ?.let {
                Tags(
                    tags = Preconditions.asCollection(it),
                )
            }
            ?.let {
                SingleInfoRow(
                    info = it,
                    arrangement = PaddingValues(bottom = 8.dp),
                )
            }
            ?.let(column::add)

        // Sold ads stop here, so they show the Sold badge but get no separator and no metadata
        // row.
        val soldAdTransactionStatus2 = adCardModel.ad.getTransactionStatus()
        if (soldAdTransactionStatus2 == AdTransactionStatus.Sold) return

        if (showFooter) {
            column.add(Separator)
        }

        // Location is dropped when the card sits inside the shippable widget.
        val location = if (adCardModel.isInShippableWidget) {
            null
        } else {
            adCardModel.ad.locationLabel()
        }
        var date: String? = null
        // A date is shown only for ads that are not top ads, not highlighted and have no category.
        // For example, a highlighted ad with a category gets its category name but a null date.
        if (!adCardModel.isTopAd && category == null && !adCardModel.highlight) {
            date = adCardModel.ad.formattedDate
        }
        val categoryName = category?.name
        column.add(
            SingleInfoRow(
                info = Metadata(
                    shortTitle = false,
                    hasBestOfferDrawable = false,
                    location = location,
                    categoryName = categoryName,
                    date = date,
                ),
            ),
        )
    }
}
