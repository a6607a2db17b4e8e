/*
 * Renders one generic advertising block of a listing as a sponsored ad. PubGenericComposable gets
 * the block's position from the view model and asks it to fetch a request for a copy of the block
 * that carries that position. It then watches the view model's pubRequests map, and once an entry
 * exists for that position it builds a slot config and hands it to LibertySponsoredAd. Loading
 * draws the placeholder, and AdContent maps the returned ad fields onto a native layout chosen
 * from the block's listing type and orientation.
 */
package com.fenlelia.libraries.pubretriever.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.fenlelia.spark.components.text.Text
import com.belrevex.commercialsdk.LibertySponsoredAd
import com.belrevex.commercialsdk.model.LibertyAdResource
import com.belrevex.commercialsdk.model.lbc.LbcSearchAdType
import fr.ixvator.config.entity.PubFeatureFlags.PubDisplayAdvertisingPosition
import fr.ixvator.libraries.pubcommon.compose.PubLogoLoadingPlaceholder
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType.BIG_NATIVE
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType.SMALL_NATIVE_LIST
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_LANDSCAPE
import fr.ixvator.libraries.pubcore.PubListingNativeLayoutType.SMALL_NATIVE_MOSAIC_PORTRAIT
import fr.ixvator.listingmodel.Listing
import fr.ixvator.listingmodel.ListingType.MOSAIC

@Composable
fun PubGenericComposable(
    advertisingBlock: Listing.Block.GenericAdvertising,
    modifier: Modifier = Modifier,
    viewModel: PubGenericViewModelImpl = hiltViewModel(),
) {
    // When the display-position flag is on, a red full-width strip shows the block's listing
    // index, whether or not an ad ever loads.
    if (PubDisplayAdvertisingPosition.isEnabled()) {
        Text(text = advertisingBlock.listingIndex.toString(),
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.Red))
    }

    val advPosition = viewModel.getAdvertisingPosition(advertisingBlock)

    val advertising: Listing.Block.GenericAdvertising = advertisingBlock.copy(advertisingPosition = advPosition)

    // The copy is passed rather than advertisingBlock, so the request is tied to advPosition; this
    // call runs on each recomposition.
    viewModel.fetchPubRequest(advertising)

    val observableState = viewModel.pubRequests.observeAsState()
    val context = LocalContext.current
    // Keyed on this position's request and the position, so the slot config is rebuilt only when
    // that request or the position changes; while no request exists yet for this position, the
    // slot stays null and nothing is drawn.
    val slot = remember(observableState.value?.get(advPosition), advPosition) {
        val pubRequests = observableState.value
        val pubRequest = pubRequests?.get(advPosition)
        if (pubRequest != null) {
            // The cache key, absolute position and config position come from the original block.
            // The replace-activity callback starts whatever intent its lambda argument produces,
            // using the composition's context.
            viewModel.fetchLibertyAdSlotConfig(
                cacheKey = advertisingBlock.cacheKey,
                context = context,
                pubRequest = pubRequest,
                absolutePosition = advertisingBlock.absolutePosition,
                libertyConfigPosition = advertisingBlock.libertyConfigPosition,
                onLaunchReplaceActivity = { context.startActivity(it.invoke()) }
            )
        } else null
    }

    // Order matters: isBigNative == true wins over the mosaic checks, and because isBigNative is
    // nullable, null counts as false. For example, a portrait mosaic block with isBigNative null
    // gets SMALL_NATIVE_MOSAIC_PORTRAIT, and any non-mosaic block that is not big gets
    // SMALL_NATIVE_LIST.
    val layoutType = if (advertising.isBigNative == true) {
        BIG_NATIVE
    } else if (advertising.listingType == MOSAIC && advertising.isPortrait) {
        SMALL_NATIVE_MOSAIC_PORTRAIT
    } else if (advertising.listingType == MOSAIC && !advertising.isPortrait) {
        SMALL_NATIVE_MOSAIC_LANDSCAPE
    } else {
        SMALL_NATIVE_LIST
    }

    // With a null slot, nothing is emitted here, so only the optional debug strip appears.
    slot?.also {
        LibertySponsoredAd(
            pubRequest = it,
            modifier = modifier.fillMaxWidth(),
            isCountingInViewability = false,
            loadingPlaceholderContent = { Loading(advertising) },
            emptyAdPlaceholderContent = { Loading(advertising) },
            content = { content ->
                AdContent(content, layoutType)
            }
        )
    }
}


@Composable
fun Loading(advertising: Listing.Block.GenericAdvertising) {
    // The landscape-mosaic check comes first, so a landscape mosaic video ad gets 400.dp, not
    // 250.dp. A video ad in a list or portrait mosaic gets 250.dp, and everything else gets
    // 500.dp.
    val height = when {
        advertising.listingType == MOSAIC && !advertising.isPortrait -> 400.dp
        advertising.adType == LbcSearchAdType.VIDEO_LISTING -> 250.dp
        else -> 500.dp
    }
    PubLogoLoadingPlaceholder(
        modifier = Modifier
            .fillMaxWidth()
            .height(height),
        logoModifier = Modifier
            .width(200.dp)
            .height(60.dp)
    )
}

@Composable
fun AdContent(
    content: LibertyAdResource.ComposeBasedAd,
    layoutType: PubListingNativeLayoutType,
) {
    GenericPubNativeContent(
        imageUrl = content.imageUri,
        texts = with(content) {
            pubListingNativeTexts(
                title = title,
                description = description,
                advertiser = advertiser,
                hasRatingBar = starRating != null,
                rating = starRating?.toFloat(),
                actionText = callToAction,
                bullets25Width = if (layoutType == SMALL_NATIVE_MOSAIC_LANDSCAPE) 2 else 4
            )
        },
        layoutType = layoutType,
        imageHeight = 200,
    )
}
