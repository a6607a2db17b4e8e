/*
 * Builds the localized strings for the edit summary screen from deposit-journey values, steps, ad
 * types, counts and pricing options, reading every string through the injected application
 * context. The methods keep no state beyond that context, so they can be called in any order and
 * any number of times. Cases with nothing to show get an empty string, or null in the case of the
 * summary hint, rather than an exception.
 */
package fr.ixvator.features.obvenex.ui.pages.edit

import android.content.Context
import com.fenlelia.libraries.logger.logger
import dagger.hilt.android.qualifiers.ApplicationContext
import fr.ixvator.core.TaxMode
import fr.ixvator.core.categories.AdType
import fr.ixvator.core.isZero
import fr.ixvator.domains.adoptions.pricing.entity.AdOption
import fr.ixvator.domains.obvenex.models.navigation.DepositUserJourney
import fr.ixvator.domains.obvenex.models.navigation.MainStep
import fr.ixvator.domains.obvenex.models.navigation.Step
import fr.ixvator.features.obvenex.R
import fr.ixvator.libraries.adoptions.design.R.string.ad_options_design_edit_awareness_default
import fr.ixvator.libraries.standardlibraryextensions.isNotEmpty
import fr.ixvator.libraries.p2pcorejvm.shipping.ShippingTypeConstant
import javax.inject.Inject
import fr.ixvator.common.android.R as CommonandroidR

internal class EditSummaryResourcesProvider @Inject constructor(
    @ApplicationContext private val context: Context
) {
    /**
     * The when is exhaustive over the three journeys; INSERTION gets an empty title, while EDITION
     * and PROLONG each get their own action bar string.
     */
    fun getScreenTitle(depositUserJourney: DepositUserJourney) = when (depositUserJourney) {
        DepositUserJourney.INSERTION -> ""
        DepositUserJourney.EDITION -> context.getString(R.string.obvenex_ad_edit_action_bar_title)
        DepositUserJourney.PROLONG -> context.getString(R.string.obvenex_ad_edit_prolong_action_bar_title)
    }

    /**
     * A zero recommended price yields null so no hint is shown; any other price is formatted with
     * its tax suffix into the awareness text.
     */
    fun getSummaryHint(
        pricePromo: AdOption
    ) = if (pricePromo.price.recommendedPrice.isZero()) {
        null
    } else {
        context.getString(
            ad_options_design_edit_awareness_default,
            pricePromo.formattedPrice()
        )
    }

    /**
     * Buy and Rent both map to the demand label, and Sell and Let both map to the offer label.
     */
    fun getSellTypeLabel(adType: AdType): String = when (adType) {
        is AdType.Buy -> context.getString(CommonandroidR.string.commonandroid_classified_type_demand)
        is AdType.Sell -> context.getString(CommonandroidR.string.commonandroid_classified_type_offer)
        is AdType.Let -> context.getString(CommonandroidR.string.commonandroid_classified_type_offer)
        is AdType.Rent -> context.getString(CommonandroidR.string.commonandroid_classified_type_demand)
    }

    /**
     * Each takeIf compares the step with one MainStep in turn and the first match supplies the
     * title; a step matching none of the ten falls through to an empty string.
     */
    fun getSummaryItemTitle(step: Step): String =
        step.takeIf { it == MainStep.Contact }?.let { context.getString(R.string.obvenex_ad_edit_summary_title_contact) }
            ?: step.takeIf { it == MainStep.Criteria }?.let { context.getString(R.string.obvenex_ad_edit_summary_title_criterias) }
            ?: step.takeIf { it == MainStep.Description }?.let { context.getString(R.string.obvenex_ad_edit_summary_title_description) }
            ?: step.takeIf { it == MainStep.Location }?.let { context.getString(R.string.obvenex_ad_edit_summary_title_location) }
            ?: step.takeIf { it == MainStep.Photos }?.let { context.getString(R.string.obvenex_ad_edit_summary_title_photos) }
            ?: step.takeIf { it == MainStep.Price }?.let { context.getString(R.string.obvenex_ad_edit_summary_title_price) }
            ?: step.takeIf { it == MainStep.Shipping }?.let { context.getString(R.string.obvenex_ad_edit_summary_title_shipping) }
            ?: step.takeIf { it == MainStep.ShippingPro }?.let { context.getString(R.string.obvenex_ad_edit_summary_title_shipping_pro) }
            ?: step.takeIf { it == MainStep.Variations }?.let { context.getString(R.string.obvenex_ad_edit_summary_title_variations) }
            ?: step.takeIf { it == MainStep.VehicleP2P }?.let { context.getString(R.string.obvenex_ad_edit_summary_title_vehicle_p2p) }
            ?: ""

    /**
     * Only ShippingPro has a fallback subtitle; every other step gets an empty string.
     */
    fun getFallBackSummaryItemSubTitle(step: Step): String =
        step.takeIf { it == MainStep.ShippingPro }?.let { context.getString(R.string.obvenex_shipping_pro_ad_edit_summary_subtitle) }
            ?: ""

    /**
     * The count both selects the plural form and fills the format argument, so zero still produces
     * plural text here.
     */
    fun getPhotoSubtitle(photoNumber: Int): String {
        return context.resources.getQuantityString(
            R.plurals.obvenex_ad_edit_summary_description_photos,
            photoNumber,
            photoNumber
        )
    }

    fun getVariationsSubtitle(variationsNumber: Int): String {
        // Zero variations returns an empty string instead of a plural form.
        return if (variationsNumber == 0) {
            ""
        } else {
            context.resources.getQuantityString(
                R.plurals.obvenex_ad_edit_summary_variations,
                variationsNumber,
                variationsNumber
            )
        }
    }

    /**
     * Combines the recommended price's toString with a TTC or HT suffix chosen by taxMode.
     */
    private fun AdOption.formattedPrice(): String = context.getString(
        R.string.obvenex_ad_edit_price,
        price.recommendedPrice.toString(),
        when (taxMode) {
            TaxMode.INCLUDED_TAX -> context.getString(R.string.obvenex_ad_edit_price_tva_ttc)
            TaxMode.EXCLUDED_TAX -> context.getString(R.string.obvenex_ad_edit_price_tva_ht)
        }
    )

    /**
     * Order is kept: for ids ["a", "b"] where looking up "b" throws IllegalArgumentException, the
     * result is [label of "a", "b"], so the raw id stands in for its label.
     */
    internal fun getShippingListLabels(shippingIdList: List<String>): List<String> = shippingIdList.map {
        try {
            ShippingTypeConstant.getShippingLabelById(context, it)
        } catch (e: IllegalArgumentException) {
            logger.report(e)
            it
        }
    }.filter {
        it.isNotEmpty()
    }

    fun getDonationLabel(): String = context.getString(R.string.obvenex_ad_edit_donation)

    fun getP2PVehicleEligibleLabel(): String = context.getString(R.string.obvenex_vehicle_P2P_eligible)
}
