/*
 * Builds the rows of an ad card from an AdItem or Ad: each builder picks ad fields and wraps them
 * in a SingleInfoRow or MultiInfoRow holding Tags, Metadata, Logo, params or subtitle content.
 * Optional rows return null instead of an empty row when there is nothing to show. Several
 * builders share rules: the date is hidden for top ads, and badges are withheld when the
 * transaction status differs from None's status name or the ad is paused.
 * NewRealEstateAdCardImageSizesFlag switches the featured layout and the logo style. No builder
 * keeps state between calls.
 */
package adcard.mapping

import ad.metadata.AdStatus
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import app.ad.extensions.getTransactionStatus
import app.adcard2.AdParams2
import app.adcard2.Alignment
import app.adcard2.CardLayout
import app.adcard2.LargeProLogo
import app.adcard2.LayoutItem
import app.adcard2.ListingBadge
import app.adcard2.Logo
import app.adcard2.Metadata
import app.adcard2.MultiInfoRow
import app.adcard2.MultiParamInfo
import app.adcard2.ProLogo
import app.adcard2.SingleInfoRow
import app.adcard2.Subtitle
import app.adcard2.Tags
import app.adcard2.TopParams
import app.carousel.Dimens
import app.featureflags.NewRealEstateAdCardImageSizesFlag
import app.listing8.AdItem
import fr.ixvator.common.android.PluralIdTextResource
import fr.ixvator.common.android.StringTextResource
import fr.ixvator.common.android.TextResource
import app.ui.compose15.isProOwner
import app.ui.compose15.isShopAd
import app.ui.compose15.toItem
import fr.ixvator.core.ad.Ad
import fr.ixvator.p2pcore.models.AdTransactionStatus
import java.text.DecimalFormat
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

/**
 * Shop ads get the rectangle layout before the flag is even checked; otherwise the flag chooses
 * large or small featured.
 */
fun getFeaturedType(adItem: AdItem): CardLayout {
    val ad = adItem.ad
    return when {
        ad.isShopAd -> CardLayout.Rectangle
        NewRealEstateAdCardImageSizesFlag.isEnabled() -> CardLayout.LargeFeatured
        else -> CardLayout.SmallFeatured
    }
}

fun buildTagsItem(adItem: AdItem): SingleInfoRow? {
    val ad = adItem.ad
    val tags = buildList {
        // Both badges depend on this gate, so a paused new company ad shows no badge at all.
        if (ad.getTransactionStatus() == AdTransactionStatus.None.statusName && ad.status != AdStatus.Paused) {
            if (ad.isCompanyAd) {
                add(ListingBadge.Pro)
            }
            if (ad.parameters.isNew) {
                add(ListingBadge.New)
            }
        }
    }.takeIf { it.isNotEmpty() }

    // An empty badge list was turned into null above, so no row is built without badges; when both
    // apply, Pro comes before New.
    return tags?.let {
        SingleInfoRow(
            content = Tags(it.toImmutableList()),
            padding = PaddingValues(top = Dimens.dimen2X)
        )
    }
}


/**
 * Parts are added in a fixed order, property type, surface, then rooms; each missing parameter is
 * skipped, so the list may end up empty.
 */
fun buildParamsItem(ad: Ad): SingleInfoRow {
    val parts = buildList<TextResource> {
        ad.parameters.paramMap["real_estate_type"]?.valueLabel?.let { add(StringTextResource(it)) }
        ad.parameters.paramMap["square"]?.valueLabel?.let { add(StringTextResource(it)) }
        ad.parameters.paramMap["rooms"]?.value?.let {
            // A rooms value that is not an integer, such as "3.5", is dropped; "3" gives the
            // plural resource with count 3 and format argument "3".
            it.toIntOrNull()?.let { rooms ->
                add(
                    PluralIdTextResource(
                        plurielsRes = R.plurals.ads_scout_nb_rooms,
                        count = rooms,
                        formatArgs = arrayListOf(rooms.toString())
                    )
                )
            }
        }
    }

    return SingleInfoRow(
        content = AdParams2(MultiParamInfo(parts))
    )
}

/**
 * Always returns a row, with the date on one side and the tags pushed to the other by
 * SpaceBetween.
 */
fun buildBadgeItem(adItem: AdItem): MultiInfoRow {
    val ad = adItem.ad
    val metadataPart = Metadata(
        date = ad.formattedDate
    )
    val tagsPart = Tags(
        if (ad.isCompanyAd && !ad.isProOwner && !ad.isShopAd && !adItem.isTopAd) {
            persistentListOf(ListingBadge.Pro)
        } else {
            persistentListOf()
        }
    )

    return MultiInfoRow(
        content = persistentListOf<LayoutItem>(metadataPart, tagsPart),
        horizontalArrangement = Arrangement.SpaceBetween,
        padding = PaddingValues(top = Dimens.dimen2X)
    )
}

/**
 * Like buildStoreButtonItem, but it uses the large logo with a caller-chosen image placement and
 * adds no top padding.
 */
fun buildStoreWithPlacementItem(
    adItem: AdItem,
    imagePlacement: Alignment,
    onStoreClicked: (String) -> Unit
): SingleInfoRow {
    val ad = adItem.ad
    val content = LargeProLogo(
        storeId = ad.userId,
        onStoreClicked = onStoreClicked,
        url = ad.parameters.storeLogoUrl(),
        storeName = ad.parameters.storeLabel(),
        date = if (adItem.isTopAd) null else ad.formattedDate,
        imagePlacement = imagePlacement
    )

    return SingleInfoRow(
        content = Logo(content)
    )
}

fun buildTitleItem(adItem: AdItem): SingleInfoRow {
    val ad = adItem.ad
    return SingleInfoRow(
        content = Metadata(location = ad.locationLabel),
        padding = PaddingValues(top = Dimens.dimen2X)
    )
}

/**
 * The date is omitted for pro owners and for top ads, which leaves only the location.
 */
fun buildHeaderItem(adItem: AdItem): SingleInfoRow {
    val ad = adItem.ad
    return SingleInfoRow(
        content = Metadata(
            location = ad.locationLabel,
            date = if (ad.isProOwner || adItem.isTopAd) null else ad.formattedDate
        ),
        padding = PaddingValues(top = Dimens.dimen2X)
    )
}

fun buildStoreButtonItem(adItem: AdItem, onStoreClicked: (String) -> Unit): SingleInfoRow {
    val ad = adItem.ad
    return SingleInfoRow(
        content = Logo(
            content = ProLogo(
                storeId = ad.userId,
                onStoreClicked = onStoreClicked,
                url = ad.parameters.storeLogoUrl(),
                storeName = ad.parameters.storeLabel(),
                date = if (adItem.isTopAd) null else ad.formattedDate,
                newLayout = NewRealEstateAdCardImageSizesFlag.isEnabled()
            )
        ),
        padding = PaddingValues(top = Dimens.dimen2X)
    )
}

/**
 * A missing subject becomes an empty subtitle rather than no row.
 */
fun buildDescriptionItem(ad: Ad): SingleInfoRow {
    return SingleInfoRow(
        content = Subtitle(
            subject = ad.subject.orEmpty()
        )
    )
}

/**
 * Uses the same test as the New badge in buildTagsItem but never adds Pro; returns null when the
 * test fails.
 */
fun buildNewBadgeItem(adItem: AdItem): SingleInfoRow? {
    val ad = adItem.ad
    return adItem.takeIf {
        ad.getTransactionStatus() == AdTransactionStatus.None.statusName &&
                ad.status != AdStatus.Paused && ad.parameters.isNew
    }?.let {
        SingleInfoRow(
            content = Tags(
                persistentListOf(ListingBadge.New)
            ),
            padding = PaddingValues(top = Dimens.dimen2X)
        )
    }
}

fun buildAttributesItem(adItem: AdItem): SingleInfoRow? {
    val ad = adItem.ad
    // takeIf turns an empty parameter list into null, so no empty TopParams row is built;
    // parameters keep their order through toItem.
    val params = ad.listingParameters.takeIf { it.isNotEmpty() }?.map { it.toItem() }?.toImmutableList()
    return params?.let {
        SingleInfoRow(
            content = TopParams(it),
            padding = PaddingValues(top = Dimens.dimen2X)
        )
    }
}

/**
 * Formats with at most two decimals and no trailing zeros: 12.5f gives "12.5", 3.0f gives "3", and
 * 3.456f gives "3.46" under DecimalFormat's default HALF_EVEN rounding; the decimal separator
 * follows the default locale.
 */
fun Float.formatDecimal(): String {
    val df = DecimalFormat("#.##")
    return df.format(this)
}
