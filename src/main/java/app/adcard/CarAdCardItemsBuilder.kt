/*
 * Builds the rows of a vehicle ad card by appending LayoutItems to a caller-supplied list in
 * display order. The rows are the title, the price, an attribute row, optional badges, an optional
 * divider, metadata and an optional seller logo. The attribute row comes from AdAttributesHelper
 * using the two filter features passed in. A feature flag switches the price model to a
 * monthly-price variant. showDetails moves the location label from the metadata row into the logo
 * row.
 */
package app.adcard

import ad.metadata.AdStatus
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp
import app.ad.extensions.getTransactionStatus
import app.adcard2.AdParamsInfo
import app.adcard2.Divider
import app.adcard2.LayoutItem
import app.adcard2.ListingBadge
import app.adcard2.Logo
import app.adcard2.Metadata
import app.adcard2.MultiParamInfo
import app.adcard2.PriceInfo
import app.adcard2.ProLogo
import app.adcard2.SingleInfoRow
import app.adcard2.Tags
import app.adcard2.Title
import app.adcard2.TruncatedTitle
import app.category.filter.NonServiceCategoryFilter
import app.featureflags.MonthlyPriceInVehicleAdCardFlag
import app.filter.model.Feature2
import app.listing8.AdItem
import app.text.isNotNullNotBlank
import com.google.android.gms.internal.measurement.I1_2
import fr.ixvator.core.Price
import fr.ixvator.libraries.adcardfactory.price.UiPriceModel
import fr.ixvator.libraries.adcardfactory.price.buildUiPriceModel
import fr.ixvator.p2pcore.models.AdTransactionStatus
import kotlinx.collections.immutable.toImmutableList

/**
 *
 * Builder of items for the ad card
 *
 * [adWrapper] The ad wrapper
 * [priceContext] The price context used to build the price
 */
class CarAdCardItemsBuilder(
    private val adWrapper: AdItem,
    private val priceContext: NonServiceCategoryFilter,
    private val monthlyPriceInfo: () -> Unit,
    private val primaryAttributes: Feature2,
    private val secondaryAttributes: Feature2,
    private val showDivider: Boolean,
    private val showDetails: Boolean,
    private val detailsBuilder: (Any?) -> Unit
) : (MutableList<LayoutItem>) -> Unit {

    override fun invoke(items: MutableList<LayoutItem>) {
        val ad = adWrapper.ad
        val parameters = ad.parameters

        items.add(
            SingleInfoRow(
                info = TruncatedTitle(Title(ad.subject.orEmpty()), 1)
            )
        )

        // With MonthlyPriceInVehicleAdCardFlag on, a CarMonthlyPrice is built directly.
        // showLineThrough needs both a non-blank monthlyPriceText and an eligible category.
        // oldPrice is null whenever ownerFirst is missing or not a number: "12000" gives
        // Price(12000.0), while "n/a" gives null.
        val priceModel =
            if (MonthlyPriceInVehicleAdCardFlag.isEnable()) {
                UiPriceModel.CarMonthlyPrice(

                    adPrice=ad.price,
                    showLineThrough = parameters.monthlyPriceText.isNotNullNotBlank() && priceContext.isEligibleCategory(ad.category?.id),
                    price=parameters.price,
                    oldPrice=parameters.ownerFirst?.toDoubleOrNull()?.let { Price(it) },
                    monthlyPriceInfo=monthlyPriceInfo
                )
            } else {
                buildUiPriceModel(ad, priceContext, parameters.price)
            }
        items.add(SingleInfoRow(info = PriceInfo(priceModel, null)))

        // The attribute row is added even when the list is empty, unlike the general builder,
        // which skips an empty parameter list.
        val info = AdAttributesHelper.buildAttributes(ad, primaryAttributes, secondaryAttributes)
        items.add(
            SingleInfoRow(
                info = AdParamsInfo(MultiParamInfo(info)),
                padding = PaddingValues(
                    top = 4.dp
                ),
            )
        )

        // The badge rules match AdCardItemsBuilder. The first group needs no transaction and an ad
        // that is not paused, while Sold and Pending are added on their own.
        val status = buildList {
            if (ad.getTransactionStatus() == AdTransactionStatus.None &&
                ad.status != AdStatus.Paused
            ) {
                if (ad.isCompanyAd) add(ListingBadge.Pro)
                if (I1_2.t(parameters)) {
                    add(ListingBadge.Serenity)
                } else if (parameters.hasSecurePayment()) {
                    add(ListingBadge.SecurePayment)
                }
                if (parameters.isRecentlyUsed()) add(ListingBadge.RecentUsedVehicle)
            }

            if (ad.getTransactionStatus() == AdTransactionStatus.Sold) {
                add(ListingBadge.Sold)
            }

            if (ad.getTransactionStatus() == AdTransactionStatus.Pending) {
                add(ListingBadge.Pending)
            }
        }.takeIf { it.isNotEmpty() }

        if (status != null) {
            // This tag row also gets 16dp of padding below it, which separates the badges from the
            // divider or metadata that follows.
            items.add(
                SingleInfoRow(
                    info = Tags(status.toImmutableList()),
                    padding = PaddingValues(
                        top = 4.dp,
                        bottom = 16.dp,
                    )
                )
            )
        }

        // The divider sits between the badges and the metadata row only when showDivider is set.
        if (showDivider) {
            items.add(Divider)
        }

        items.add(
            SingleInfoRow(
                info = Metadata(false, false, if (showDetails) null else ad.locationLabel(), null, null)
            )
        )
        // The detail row passes the user id, the owner fields and the detailsBuilder callback to
        // ProLogo, and its last argument is always false here.
        if(showDetails) {
            items.add(
                SingleInfoRow(
                    info = Logo(
                        ProLogo(
                            ad.userId,
                            detailsBuilder,
                            parameters.ownerLast,
                            parameters.ownerPhone,
                            ad.locationLabel(),
                            false
                        )
                    ),
                    padding = PaddingValues(
                        top = 4.dp
                    )
                )
            )
        }


    }
}
