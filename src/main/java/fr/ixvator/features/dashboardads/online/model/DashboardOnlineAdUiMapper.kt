/*
 * Turns a use-case DashboardAd into the DashboardOnlineAdUi variant that the online dashboard list
 * displays. mapToUi first derives the values every variant shares (price label, active boost
 * count, mapped boost options, statistics, status and label ids), then picks the variant by the
 * ad's subtype and adds any subtype-only fields. Boost options go through mapToBoostOptionsUi,
 * which calls mapToStatusUi for each option, which in turn calls mapToReasonUi for ineligible
 * ones. The mapper keeps no state, so its methods can be called in any order, and the top-level
 * mapForSelection then adjusts the selection flags of an already mapped item.
 */
package fr.ixvator.features.dashboardads.online.model

import fr.ixvator.common.android.TextResource
import fr.ixvator.core.Price
import fr.ixvator.core.ad.PriceType
import fr.ixvator.features.dashboardads.R
import fr.ixvator.features.dashboardads.online.model.options.BoostOptionStatusUi
import fr.ixvator.features.dashboardads.online.model.options.DashboardOnlineAdBoostOptionUi
import fr.ixvator.features.dashboardads.online.model.options.IneligibleStatusReasonUi
import fr.ixvator.features.dashboardads.online.model.options.IneligibleStatusReasonUi.QuaveZaReasonUi
import fr.ixvator.features.dashboardads.online.model.status.mapStatusUi
import fr.ixvator.features.dashboardads.ui.model.mapToStatisticsUi
import fr.ixvator.usecases.dashboardads.model.BoostOptionStatus
import fr.ixvator.usecases.dashboardads.model.DashboardAd
import fr.ixvator.usecases.dashboardads.model.DashboardAdBoostOption
import fr.ixvator.usecases.dashboardads.model.IneligibleStatusReason
import fr.ixvator.usecases.dashboardads.model.IneligibleStatusReason.QuaveZaReason
import javax.inject.Inject

/**
 * Has no fields, so one instance can be shared and injected anywhere, and every result depends
 * only on the arguments.
 */
class DashboardOnlineAdUiMapper @Inject constructor() {

    /**
     * Feature flags are passed in on each call rather than stored. isHolidaysBookingEnabled only
     * reaches the Holidays variant, while the other two flags are copied into every variant.
     */
    fun mapToUi(
        dashboardAd: DashboardAd,
        isHolidaysBookingEnabled: Boolean,
        isRedesignActionsEnable: Boolean,
        isBoostOptionsEnabled: Boolean,
    ): DashboardOnlineAdUi {
        val title = dashboardAd.title
        val validityDays = dashboardAd.remainingValidityDays
        val price = mapPrice(dashboardAd.isDonation, dashboardAd.price)
        val thumb = dashboardAd.thumbUrl
        // Counts on the domain set before mapping, so only options whose status is
        // BoostOptionStatus.Active count; for example, TopAd active, Urgent ineligible and BumpUp
        // eligible but inactive gives 1.
        val extras = dashboardAd.boostOptions.count { it.status is BoostOptionStatus.Active }
        val mappedOptions = mapToBoostOptionsUi(dashboardAd.boostOptions)
        val stats = mapToStatisticsUi(dashboardAd.statistics, dashboardAd.hasPhone)
        val status = mapStatusUi(dashboardAd.status)
        // Every variant uses this same label id, and only the redesign flag switches which string
        // resource it points to.
        val activatedScreenOptionsTextId = if (isRedesignActionsEnable) {
            R.string.dashboard_ads_activated_options_redesigned
        } else {
            R.string.dashboard_ads_activated_options
        }
        // True only for PriceType.Negotiable, and every other price type gives false.
        val negotiable = dashboardAd.priceType is PriceType.Negotiable

        // The when has no else branch, so DashboardAd must be sealed, and adding a subtype stops
        // compilation until a branch is added here. Holidays ads get a null priceLabel whatever
        // their price or donation flag, and a null holidaysOfferUiModel when
        // holidaysStatisticsLevel is null; RealEstateLocations is the only other branch with an
        // extra field.
        return when (dashboardAd) {
            is DashboardAd.Default -> DashboardOnlineAdUi.DashboardOnlineDefaultAdUi(
                adId = dashboardAd.adId,
                categoryId = dashboardAd.categoryId,
                categoryLabel = dashboardAd.categoryName,
                title = title,
                expirationDateTextId = R.string.dashboard_ads_further_expiration,
                validityDays = validityDays,
                isShippable = dashboardAd.isShippable,
                priceLabel = price,
                imageUrl = thumb,
                createdDateTextId = R.string.dashboard_ads_creation_date,
                createdDate = dashboardAd.createdDate,
                statistics = stats,
                activatedBoostOptionsLabelId = activatedScreenOptionsTextId,
                activatedBoostOptionsNumber = extras,
                boostOptions = mappedOptions,
                status = status,
                legacyAd = dashboardAd.legacyAd,
                isRedesignActionsEnable = isRedesignActionsEnable,
                isBoostOptionsEnabled = isBoostOptionsEnabled,
                isPriceNegotiable = negotiable,
            )

            is DashboardAd.Cars -> DashboardOnlineAdUi.DashboardOnlineCarAdUi(
                adId = dashboardAd.adId,
                categoryId = dashboardAd.categoryId,
                categoryLabel = dashboardAd.categoryName,
                title = title,
                expirationDateTextId = R.string.dashboard_ads_further_expiration,
                validityDays = validityDays,
                isShippable = dashboardAd.isShippable,
                priceLabel = price,
                imageUrl = thumb,
                createdDateTextId = R.string.dashboard_ads_creation_date,
                createdDate = dashboardAd.createdDate,
                statistics = stats,
                activatedBoostOptionsLabelId = activatedScreenOptionsTextId,
                activatedBoostOptionsNumber = extras,
                boostOptions = mappedOptions,
                status = status,
                legacyAd = dashboardAd.legacyAd,
                isRedesignActionsEnable = isRedesignActionsEnable,
                isBoostOptionsEnabled = isBoostOptionsEnabled,
                isPriceNegotiable = negotiable,
            )

            is DashboardAd.RealEstateSale -> DashboardOnlineAdUi.DashboardOnlineAdRealEstateSaleUi(
                adId = dashboardAd.adId,
                categoryId = dashboardAd.categoryId,
                categoryLabel = dashboardAd.categoryName,
                title = title,
                expirationDateTextId = R.string.dashboard_ads_further_expiration,
                validityDays = validityDays,
                isShippable = dashboardAd.isShippable,
                priceLabel = price,
                imageUrl = thumb,
                createdDateTextId = R.string.dashboard_ads_creation_date,
                createdDate = dashboardAd.createdDate,
                statistics = stats,
                activatedBoostOptionsLabelId = activatedScreenOptionsTextId,
                activatedBoostOptionsNumber = extras,
                boostOptions = mappedOptions,
                status = status,
                legacyAd = dashboardAd.legacyAd,
                isRedesignActionsEnable = isRedesignActionsEnable,
                isBoostOptionsEnabled = isBoostOptionsEnabled,
                isPriceNegotiable = negotiable,
            )

            is DashboardAd.RealEstateLocations -> DashboardOnlineAdUi.DashboardOnlineAdRealEstateLocationsUi(
                adId = dashboardAd.adId,
                categoryId = dashboardAd.categoryId,
                categoryLabel = dashboardAd.categoryName,
                title = title,
                expirationDateTextId = R.string.dashboard_ads_further_expiration,
                validityDays = validityDays,
                isShippable = dashboardAd.isShippable,
                priceLabel = price,
                imageUrl = thumb,
                createdDateTextId = R.string.dashboard_ads_creation_date,
                createdDate = dashboardAd.createdDate,
                statistics = stats,
                activatedBoostOptionsLabelId = activatedScreenOptionsTextId,
                activatedBoostOptionsNumber = extras,
                boostOptions = mappedOptions,
                status = status,
                legacyAd = dashboardAd.legacyAd,
                isRedesignActionsEnable = isRedesignActionsEnable,
                isBoostOptionsEnabled = isBoostOptionsEnabled,
                isPriceNegotiable = negotiable,
                adNorraVio = dashboardAd.adNorraVio.toDashboardRealEstatePagerUiModel(),
            )

            is DashboardAd.Holidays -> DashboardOnlineAdUi.DashboardOnlineAdHolidaysUi(
                adId = dashboardAd.adId,
                categoryId = dashboardAd.categoryId,
                categoryLabel = dashboardAd.categoryName,
                title = title,
                expirationDateTextId = R.string.dashboard_ads_further_expiration,
                validityDays = validityDays,
                isShippable = dashboardAd.isShippable,
                priceLabel = null,
                imageUrl = thumb,
                createdDateTextId = R.string.dashboard_ads_creation_date,
                createdDate = dashboardAd.createdDate,
                statistics = stats,
                activatedBoostOptionsLabelId = activatedScreenOptionsTextId,
                activatedBoostOptionsNumber = extras,
                boostOptions = mappedOptions,
                status = status,
                legacyAd = dashboardAd.legacyAd,
                isRedesignActionsEnable = isRedesignActionsEnable,
                isBoostOptionsEnabled = isBoostOptionsEnabled,
                isPriceNegotiable = negotiable,
                holidaysOfferUiModel = dashboardAd.holidaysStatisticsLevel?.toUi(),
                isHolidaysBookingEnabled = isHolidaysBookingEnabled,
            )
        }
    }

    /**
     * Maps each domain option to the UI option of the same kind and carries its status through
     * mapToStatusUi. The result goes through toSet, so UI options that compare equal are kept once
     * and the output can be smaller than the input; an empty input gives an empty set.
     */
    fun mapToBoostOptionsUi(boostOptions: Set<DashboardAdBoostOption>): Set<DashboardOnlineAdBoostOptionUi> {
        // The when is the lambda's value, so it must cover every DashboardAdBoostOption subtype,
        // and a new option type needs a branch here.
        return boostOptions.map { option ->
            when (option) {
                is DashboardAdBoostOption.TopAd -> DashboardOnlineAdBoostOptionUi.TopAd(mapToStatusUi(option.status))
                is DashboardAdBoostOption.QuaveZa -> DashboardOnlineAdBoostOptionUi.QuaveZa(
                    mapToStatusUi(option.status)
                )

                is DashboardAdBoostOption.BumpUp -> DashboardOnlineAdBoostOptionUi.BumpUp(mapToStatusUi(option.status))
                is DashboardAdBoostOption.Highlight -> DashboardOnlineAdBoostOptionUi.Highlight(mapToStatusUi(option.status))
                is DashboardAdBoostOption.Urgent -> DashboardOnlineAdBoostOptionUi.Urgent(mapToStatusUi(option.status))
                is DashboardAdBoostOption.MorePhotos -> DashboardOnlineAdBoostOptionUi.MorePhotos(mapToStatusUi(option.status))
            }
        }.toSet()
    }

    /**
     * Only Ineligible keeps a reason, and every other status becomes Eligible. For example, an
     * Active option maps to Eligible(isActive = true), while any status that is neither Active nor
     * Ineligible maps to Eligible(isActive = false).
     */
    fun mapToStatusUi(status: BoostOptionStatus): BoostOptionStatusUi {
        return when {
            status is BoostOptionStatus.Ineligible -> BoostOptionStatusUi.Ineligible(
                reason = mapToReasonUi(status.reason)
            )

            else -> BoostOptionStatusUi.Eligible(
                isActive = status is BoostOptionStatus.Active
            )
        }
    }

    /**
     * Only QuaveZa reasons have a UI counterpart. Any other reason returns null and no
     * reason is shown.
     */
    fun mapToReasonUi(reason: IneligibleStatusReason): IneligibleStatusReasonUi? {
        // The else branch catches every unlisted reason, including any other QuaveZaReason
        // subtype, so new reasons compile and map to null until they are listed.
        return when (reason) {
            is QuaveZaReason.Paused -> QuaveZaReasonUi.PausedAd
            is QuaveZaReason.NoPhoto -> QuaveZaReasonUi.EmptyImage
            is QuaveZaReason.OutOfStock -> QuaveZaReasonUi.OutOfStock
            is QuaveZaReason.TopAdsActivated -> QuaveZaReasonUi.TopAdsActivated
            else -> null
        }
    }

    /**
     * Donation wins over price, so isDonation true still yields the donation string whatever the
     * price. Otherwise a null price gives null, and a present price is shown as the text of its
     * toString, with no formatting applied here.
     */
    internal fun mapPrice(isDonation: Boolean, price: Price?): TextResource? {
        return when {
            isDonation -> TextResource.fromStringId(R.string.dashboard_ads_donation)
            else -> price?.let { TextResource.fromString(it.toString()) }
        }
    }
}

// An ad can only be selected when it is selectable.
fun DashboardOnlineAdUi.mapForSelection(isSelectable: Boolean, isSelected: Boolean): DashboardOnlineAdUi {
    // The second argument clears selection on items that can't be selected; for example,
    // isSelectable false with isSelected true passes false, while true with true passes true.
    return sealedCopy(isSelectable, isSelectable && isSelected)
}
