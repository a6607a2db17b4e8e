/*
 * Draws an ad card's photo in two placements, beside the card content (LeftPhoto) or above it
 * (TopPhoto). Both build a Coil ImageRequest from the image URL with crossfade, crop it to fill,
 * and clip it to a shape rounded on every corner except bottom-start. Overlays are read from
 * AdCardInfo: top tags for the urgent, featured and top-ad states, a saved-ad button wired to
 * saveAdPressed, and virtual-visit or video markers. LeftPhoto draws overlays only for the
 * portrait and landscape sizes, while TopPhoto always draws them and fixes its height to
 * PHOTO_HEIGHT.
 */
package fr.ixvator.libraries.adcardfactory.components

import androidx.compose.foundation.ExperimentalLayoutApi
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.request.ImageRequest
import com.fenlelia.spark.components.image.Image
import fr.ixvator.config.entity.ImmoPartFeatureFlags
import fr.ixvator.libraries.adcardfactory.AdCardInfo
import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * Fixed height of TopPhoto's box; LeftPhoto gets its size only from the caller's modifier.
 */
internal val PHOTO_HEIGHT = 200.dp

/**
 * The ripple listens to interactionSource, but this composable adds no click handler, so a ripple
 * shows only when the caller passes the same source to a clickable element.
 */
@Composable
internal fun LeftPhoto(
    image: AdCardInfo.Images.Left,
    adCardInfo: AdCardInfo,
    modifier: Modifier = Modifier,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {
    // The radius doubles as the overlay padding, so tags sit inset by the same 8.dp as the corner
    // curve.
    val radius = 8.dp
    val cornerRadius = RoundedCornerShape(
        topStart = radius,
        topEnd = radius,
        bottomEnd = radius,
        bottomStart = 0.dp
    )

    when (image.size) {
        // Small shows only the clipped image, with no tags, save button or ripple.
        AdCardInfo.Images.Size.Small -> {
            Image(
                modifier = modifier.clip(shape = cornerRadius),
                model = ImageRequest.Builder(LocalContext.current)
                    .data(image.url)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.Crop
            )
        }

        // Portrait and landscape share one layout; the size only picks this branch and changes
        // nothing inside it.
        AdCardInfo.Images.Size.Portrait,
        AdCardInfo.Images.Size.Landscape -> {
            Box(
                modifier = modifier
                    .clip(shape = cornerRadius)
                    .indication(
                        interactionSource = interactionSource,
                        indication = rememberRipple(
                            bounded = true
                        )
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // The image fills the box so the box's clip and ripple cover the whole photo.
                Image(
                    modifier = Modifier.fillMaxSize(),
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(image.url)
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )

                TopTags(
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .padding(radius),
                    isUrgent = adCardInfo.isUrgent,
                    isFeatured = adCardInfo.isFeatured,
                    showTopAd = adCardInfo.isTopAd
                )

                // The virtual visit tag sits bottom-end, padded like the top tags.
                if (adCardInfo.virtualVisitTag) {
                    VirtualVisitTag(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(radius)
                    )
                }

                // The save button is aligned top-end with no padding, unlike the tags.
                SavedAdButton(
                    modifier = Modifier.align(Alignment.TopEnd),
                    isSaved = adCardInfo.isSaved,
                    onSaveAdPressed = adCardInfo.saveAdPressed
                )
            }
        }

        // A null size draws nothing at all, not even the image.
        null -> Unit
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun TopPhoto(
    image: AdCardInfo.Images.Top,
    adCardInfo: AdCardInfo,
    modifier: Modifier = Modifier
) {
    val radius = 8.dp
    val cornerRadius = RoundedCornerShape(
        topStart = radius,
        topEnd = radius,
        bottomEnd = radius,
        bottomStart = 0.dp
    )

    Box(
        modifier = modifier
            .clip(shape = cornerRadius)
            .height(PHOTO_HEIGHT),
        contentAlignment = Alignment.TopStart
    ) {
        Image(
            modifier = Modifier.fillMaxSize(),
            model = ImageRequest.Builder(LocalContext.current)
                .data(image.url)
                .crossfade(true)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // Giving the tags weight(1f) lets them take the width the save button leaves, which keeps
        // the button at the right edge however many tags there are.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            TopTags(
                modifier = Modifier
                    .weight(1f)
                    .padding(radius),
                isUrgent = adCardInfo.isUrgent,
                isFeatured = adCardInfo.isFeatured,
                showTopAd = adCardInfo.isTopAd
            )

            SavedAdButton(
                isSaved = adCardInfo.isSaved,
                onSaveAdPressed = adCardInfo.saveAdPressed
            )
        }

        // The feature flag is read here and decides both the horizontal alignment and the start
        // padding of the bottom row.
        val modifierVideoFeatureFlagEnabled = ImmoPartFeatureFlags.ImmoPartAddVideoTagOnSearchAdCard.isEnabled

        // With the flag on, bottom items pack from the start; with it off, from the end. For
        // example, flag off with only a virtual visit gives a single VirtualTour at the
        // bottom-right.
        val arrangementVideo = if (modifierVideoFeatureFlagEnabled) {
            Alignment.Start
        } else {
            Alignment.End
        }

        // Start padding follows isEnabled and end padding follows isDisabled, so the padded side
        // tracks the alignment; maxItemsInEachRow of Int.MAX_VALUE means rows wrap only when width
        // runs out.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomStart)
                .padding(
                    start = if (modifierVideoFeatureFlagEnabled) radius else 0.dp,
                    end = if (ImmoPartFeatureFlags.ImmoPartAddVideoTagOnSearchAdCard.isDisabled) radius else 0.dp,
                    bottom = radius
                ),
            horizontalArrangement = Arrangement.spacedBy(SpaceSize.medium, arrangementVideo),
            verticalArrangement = Arrangement.Bottom,
            maxItemsInEachRow = Int.MAX_VALUE
        ) {
            if (adCardInfo.virtualVisitTag) {
                VirtualTour()
            }

            // Video needs both the flag and videoTag, so with the flag off no video marker appears
            // even when videoTag is true.
            if (ImmoPartFeatureFlags.ImmoPartAddVideoTagOnSearchAdCard.isEnabled && adCardInfo.videoTag) {
                Video()
            }
        }
    }
}
