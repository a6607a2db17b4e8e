/*
 * Builds the summary card model for one ad from a RemoteAd, resolving title, price, image, expiry
 * and either option labels or category labels. toAdSummaryCardUi keeps only the subscribed options
 * listed in getDisplayableOption, and that filtered list decides which of two card layouts is
 * filled. The helper methods each turn one raw value into a TextResource or colour pair, and hold
 * no state between calls.
 */
package fr.ixvator.premium.models.mapper

import androidx.annotation.VisibleForTesting
import fr.ixvator.common.android.TextResource
import fr.ixvator.common.android.TextResource.Companion.fromMessage
import fr.ixvator.common.android.TextResource.Companion.fromString
import fr.ixvator.common.android.TextResource.Companion.fromStringId
import fr.ixvator.core.Price
import fr.ixvator.core.categories.AdType
import fr.ixvator.design.R
import fr.ixvator.libraries.adoptions.core.AdOptionId
import fr.ixvator.premium.R as PremiumR
import fr.ixvator.premium.models.AdSummaryCardUi
import fr.ixvator.usecases.adoptions.pricing.model.RemoteAd
import javax.inject.Inject

/**
 * Maps a [RemoteAd] to the ad summary card shown when adding or editing Adoptions for a given Ad.
 */
public class AdSummaryCardUiMapper @Inject constructor() {

    /**
     * If any displayable option remains, the card shows option labels and leaves category and
     * subcategory null. Otherwise it shows category and subcategory and leaves the options null,
     * so exactly one of the two groups is set.
     */
    internal fun toAdSummaryCardUi(remoteAd: RemoteAd): AdSummaryCardUi {
        // Order follows the ad's own list. Only ids that pass this filter reach
        // toSubscribedAdOptionsLabel, so its error branch is never hit from here.
        val subscribedOptions = remoteAd.subscribedAdOptions.filter { it in getDisplayableOption() }
        val hasDisplayableOptions = subscribedOptions.isNotEmpty()
        return AdSummaryCardUi(
            title = remoteAd.title,
            price = formatPrice(remoteAd.price, isDonation = remoteAd.isDonation),
            adCategoryLabel = if (hasDisplayableOptions) null else getAdTypeLabel(remoteAd.adType),
            subCategoryName = if (hasDisplayableOptions) null else remoteAd.subCategoryName,
            imageUrl = remoteAd.images.firstOrNull()?.url,
            subscribedOptions = if (hasDisplayableOptions) {
                // Labels are not deduplicated: DAILY_BUMP plus SUB_TOPLIST yields the first-result
                // label twice.
                subscribedOptions.map { toSubscribedAdOptionsLabel(it) }
            } else {
                null
            },
            expirationLabel = toExpirationLabel(remoteAd.daysBeforeExpiration())
        )
    }

    // Subscribed options that are shown on the summary card; any other subscribed option is ignored.
    @VisibleForTesting
    internal fun getDisplayableOption() = listOf(
        AdOptionId.DAILY_BUMP,
        AdOptionId.DAILY_BUMP30,
        AdOptionId.SUB_TOPLIST,
        AdOptionId.GALLERY,
        AdOptionId.GALLERY30,
        AdOptionId.URGENT,
        AdOptionId.VACATION_RENTALS
    )

    @VisibleForTesting
    internal fun toExpirationLabel(expirationDaysDelay: Int?): AdSummaryCardUi.ExpirationLabel? {
        // Branches are tried in order, so 7 falls into the yellow range and grey covers only 8 to
        // 21. Null, negative values and anything above 21 give no label.
        val label = when (expirationDaysDelay) {
            // Zero days is the most urgent case and uses red with white text.
            0 -> {
                AdSummaryCardUi.ExpirationLabel(
                    getExpiringNextDayLabel(expirationDaysDelay),
                    R.color.design_background_red,
                    R.color.design_typography_white
                )
            }

            in IntRange(1, 7) -> {
                AdSummaryCardUi.ExpirationLabel(
                    getExpiringNextDayLabel(expirationDaysDelay!!),
                    R.color.design_background_yellow,
                    R.color.design_typography_black
                )
            }

            in IntRange(7, 21) -> {
                AdSummaryCardUi.ExpirationLabel(
                    getExpiringNextDayLabel(expirationDaysDelay!!),
                    R.color.design_background_grey_extra_light,
                    R.color.design_typography_black
                )
            }

            else -> null
        }
        return label
    }

    /**
     * The day count is passed as the message argument, so 0, 5 and 15 each give their own text.
     */
    @VisibleForTesting
    internal fun getExpiringNextDayLabel(countDays: Int): TextResource = fromMessage(
        PremiumR.string.adoptions_summary_card_expiring_day_count,
        countDays
    )

    /**
     * The ids mapped here are the same ones listed in getDisplayableOption. Several ids share one
     * label, such as GALLERY and GALLERY30.
     */
    @VisibleForTesting
    internal fun toSubscribedAdOptionsLabel(adOptionId: AdOptionId): TextResource = fromStringId(
        when (adOptionId) {
            AdOptionId.DAILY_BUMP,
            AdOptionId.DAILY_BUMP30,
            AdOptionId.SUB_TOPLIST,
            -> PremiumR.string.adoptions_summary_card_first_result_option_label

            AdOptionId.VACATION_RENTALS -> {
                PremiumR.string.adoptions_summary_card_vacation_rentals_option_label
            }

            AdOptionId.GALLERY,
            AdOptionId.GALLERY30,
            -> {
                PremiumR.string.adoptions_summary_card_visibility_option_label
            }

            AdOptionId.URGENT -> {
                PremiumR.string.adoptions_summary_card_urgent_option_label
            }

            // These ids are outside the displayable list, so asking for their label throws
            // IllegalStateException.
            AdOptionId.EDIT,
            AdOptionId.NEW_AD,
            AdOptionId.PACK_BOOSTER,
            AdOptionId.PHOTO_SUP,
            AdOptionId.TOPLIST,
            -> {
                error("${adOptionId.name} is not a displayed in ad summary")
            }
        }
    )

    /**
     * Buy and Rent are shown as a demand, while Let and Sell are shown as an offer.
     */
    @VisibleForTesting
    internal fun getAdTypeLabel(adType: AdType): TextResource = fromStringId(
        when (adType) {
            is AdType.Buy, is AdType.Rent -> PremiumR.string.adoptions_category_demand
            is AdType.Let, is AdType.Sell -> PremiumR.string.adoptions_category_offer
        }
    )

    /**
     * A donation always shows the donation text, whatever the price holds.
     */
    @VisibleForTesting
    internal fun formatPrice(price: Price?, isDonation: Boolean): TextResource = if (isDonation) {
        fromStringId(PremiumR.string.adoptions_summary_card_donation)
    } else {
        // A null price becomes an empty string rather than a missing value.
        fromString(price?.toString().orEmpty())
    }
}
