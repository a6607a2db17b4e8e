/*
 * Builds the Compose pieces for the seller deposit prompt and the analytics parameter maps for ad
 * views and offer proposals. The composables keep no state apart from a scroll position, and each
 * one passes its button click straight to the callback it was given. buildAdTrackingParameters
 * puts the four page entries from buildPageEntries ahead of entries read from the ad, fills some
 * of those through getAdTypeTrackingValue, getPosterTypeTrackingValue and getAdOptions, and then
 * turns each entry's pair into a map. buildOfferProposalTrackingParameters is separate from these
 * and builds a flat string map from negotiation data.
 */
package app.ui4

import ad.analytics.AdEventBase
import ad.analytics.AdIdEntry
import ad.analytics.AdOptionsEntry
import ad.analytics.AdPosterType
import ad.analytics.AdRegion
import ad.analytics.AdStatusEntry
import ad.analytics.AdStatusNew
import ad.analytics.AdStatusOld
import ad.analytics.AdTitle
import ad.analytics.AdTypeEntry
import ad.analytics.AdViewDetail
import ad.analytics.CategoryEntry
import ad.analytics.CityEntry
import ad.analytics.Demand
import ad.analytics.FeaturedBadge
import ad.analytics.ListingBadgeBase
import ad.analytics.Offer
import ad.analytics.PackBoosterBadge
import ad.analytics.PageNameEntry
import ad.analytics.PageTypeEntry
import ad.analytics.Part
import ad.analytics.PriceEntry
import ad.analytics.Pro
import ad.analytics.SectionEntry
import ad.analytics.ShopIdEntry
import ad.analytics.ShopPoster
import ad.analytics.SubRegion
import ad.analytics.SubSectionEntry
import ad.analytics.TopListBadge
import ad.analytics.UrgentBadge
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.ui.compose12.Icon2
import app.ui.lambdas.Button2
import com.fenlelia.spark.components.buttons.ButtonIntent
import app.ui.support.VerticalSpacer
import app.ui.theme.AppTheme
import app.ui3.Card
import app.ui3.CardPaletteForegroundNegative
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.references.OldAdType
import negotiation.NegotiationTrackingData
import tracking.TrackingValue
import user.OwnerType

@Composable
internal fun InfoDeposite(
    openDepositScreen: () -> Unit
) {
    // Header, body and button are centred horizontally, with 8 dp between header and body and 24
    // dp before the button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.monetization_dap_delivery_by_seller_header),
            color = AppTheme.colors.onSurface,
            style = AppTheme.typography.headline5,
        )
        VerticalSpacer(8.dp)
        Text(
            text = stringResource(R.string.monetization_dap_delivery_by_seller_info),
            color = AppTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.headline6,
        )
        VerticalSpacer(24.dp)
        Button2(
            onClick = openDepositScreen,
            text = stringResource(R.string.monetization_dap_delivery_by_seller_cta),
            buttonStyle = ButtonIntent.Main,
        )
    }
}

@Composable
internal fun DepositIcons(modifier: Modifier = Modifier) {
    // The column fills all available space so that the weighted spacer below has height to take
    // up.
    Column(modifier = modifier.fillMaxSize()) {
        // The offset moves the drawn arrow 115 dp left and 70 dp up from its slot without changing
        // how much room it takes in the layout.
        Icon2(
            id = R.drawable.monetization_dap_seller_arrow,
            contentDescription = null,
            modifier = Modifier.offset(x = (-115).dp, y = (-70).dp)
        )
        // With weight 1f the spacer takes all height left over by the two icons, which pushes the
        // location icon to the bottom of the column.
        Spacer(Modifier.weight(1f))
        // The icon is aligned to the end edge and then drawn 110 dp further right and 50 dp lower
        // than its slot.
        Icon2(
            id = R.drawable.monetization_dap_location,
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.End)
                .offset(x = 110.dp, y = 50.dp)
        )
    }
}

@Composable
internal fun ShippingButtonsSection(
    onDepositClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The vertical scroll keeps the card reachable when the space given to this section is shorter
    // than the card.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
    ) {
        // IntrinsicSize.Min makes the card as tall as its content's minimum intrinsic height, even
        // though the column can scroll.
        Card(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            colors = CardPaletteForegroundNegative(AppTheme.colors.surface),
            content = {
                Button2(
                    onClick = onDepositClick,
                    text = stringResource(
                        id = R.string.monetization_dynamic_post_ad_delivery_post_office_deposit_discover_deposit
                    ),
                    modifier = Modifier.fillMaxWidth(),
                    buttonStyle = ButtonIntent.Main
                )
            }
        )
    }
}

fun buildAdTrackingParameters(
    pageType: TrackingValue?,
    section: TrackingValue?,
    subSection: TrackingValue?,
    ad: Ad
): Map<String, Any?> {
    val location = ad.location
    // Page entries come first with AdViewDetail as the page name. associate keeps the last value
    // when two pairs share a key, and entries whose value is null stay in the map.
    return (buildPageEntries(AdViewDetail, pageType, section, subSection) + listOf(
        AdIdEntry(ad.id?.let { Df0.v_2.k(it) }),
        AdTitle(ad.subject),
        AdRegion(location.region?.label),
        SubRegion(location.department?.label),
        CityEntry(location.city?.city),
        AdTypeEntry(getAdTypeTrackingValue(ad)),
        PriceEntry(ad.price?.amount),
        CategoryEntry(ad.category),
        AdOptionsEntry(getAdOptions(ad)),
        AdPosterType(getPosterTypeTrackingValue(ad)),
        AdStatusEntry(if (ad.isNew) AdStatusNew else AdStatusOld),
        ShopIdEntry(ad.shop.id?.let { Df0.v_2.k(it) }),
    )).associate { it.pair }
}

/**
 * This is a when expression without an else branch, so every OldAdType constant and null must be
 * covered; adding a constant to the enum stops this from compiling until it gets a branch.
 */
fun getAdTypeTrackingValue(ad: Ad): TrackingValue? = when (ad.adType) {
    OldAdType.OFFER, OldAdType.RENT_OFFER -> Offer
    OldAdType.DEMAND, OldAdType.RENT_DEMAND -> Demand
    null -> null
}

/**
 * This is exhaustive over OwnerType plus null in the same way, so a new owner type needs a branch
 * here.
 */
fun getPosterTypeTrackingValue(ad: Ad): TrackingValue? = when (ad.owner.type) {
    OwnerType.PRIVATE -> Part
    OwnerType.PRO -> Pro
    OwnerType.SHOP -> ShopPoster
    null -> null
}

/**
 * Badges are added in a fixed order. For example, an ad that is urgent and has a pack booster
 * gives [UrgentBadge, PackBoosterBadge], and an ad with none of the flags gives an empty list.
 */
fun getAdOptions(ad: Ad): List<ListingBadgeBase> {
    val options = ArrayList<ListingBadgeBase>()
    if (ad.isUrgent) {
        options.add(UrgentBadge)
    }
    if (ad.isFeatured) {
        options.add(FeaturedBadge)
    }
    if (ad.isInTopList) {
        options.add(TopListBadge)
    }
    if (ad.hasPackBooster) {
        options.add(PackBoosterBadge)
    }
    return options.toList()
}

/**
 * Always four entries, in the order page name, page type, section, sub-section; any of them may
 * carry null.
 */
fun buildPageEntries(
    pageName: TrackingValue?,
    pageType: TrackingValue?,
    section: TrackingValue?,
    subSection: TrackingValue?
): List<AdEventBase> = listOf(
    PageNameEntry(pageName),
    PageTypeEntry(pageType),
    SectionEntry(section),
    SubSectionEntry(subSection)
)

/**
 * Each key is always present, even when its value is null. For example, isBuyer false with
 * isCounterOffer true gives path_type "seller_offer" and request_type "counter_offer".
 */
fun buildOfferProposalTrackingParameters(
    data: NegotiationTrackingData,
    stepName: String?,
    action: String?,
    actionValue: String?
): Map<String, String?> = mapOf(
    "project_name" to "offer_proposal",
    "step_name" to stepName,
    "action" to action,
    "action_value" to actionValue,
    "path_type" to if (data.isBuyer) "buyer_offer" else "seller_offer",
    // No request type when it is unknown whether this is a counter offer
    "request_type" to data.isCounterOffer?.let { if (it) "counter_offer" else "original_offer" },
    "offer_id_1" to data.offerId,
    "path" to data.path,
    "original_section" to data.originalSection,
)
