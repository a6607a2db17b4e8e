/*
 * Renders one selectable listing card for building a bundle: a thumbnail with an animated
 * selection check and tint, title, optional shipping badge, price, liked marker and an add/remove
 * button. BundleItem reads a ListingUiModel and turns its selected flag into one animated float
 * from 0 to 1. That float drives both the image tint and the Lottie check's progress. Taps go to
 * three caller callbacks: the whole card navigates to the ad, the top check and the bottom button
 * each fire their own callback. Unavailable items are drawn faded, hide the check and disable the
 * button.
 */
package fr.ixvator.features.velvelix.ui.compose

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.buttons.ButtonIntent
import com.fenlelia.spark.components.buttons.ButtonOutlined
import com.fenlelia.spark.components.buttons.ButtonSize
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.tags.TagIntent
import com.fenlelia.spark.components.tags.TagTinted
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.icons.likeFill
import com.fenlelia.spark.tokens.highlight
import com.fenlelia.spark.tools.modifiers.minimumTouchTargetSize
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import fr.ixvator.features.velvelix.R
import fr.ixvator.features.velvelix.model.ListingUiModel

/**
 * Items with unavailable set are drawn at 40% opacity but still stay clickable for navigation. The
 * check and button take taps through their own clickables, so those taps fire their own callbacks
 * instead of onNavigateToAd.
 */
@Composable
internal fun BundleItem(
    item: ListingUiModel,
    onBundleItemTopClicked: () -> Unit,
    onBundleItemCtaClicked: () -> Unit,
    onNavigateToAd: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .alpha(if (item.unavailable) 0.4f else 1.0f)
            .clickable { onNavigateToAd() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Animates over 300 ms towards 1 when selected and towards 0 when deselected, so toggling
        // mid-animation reverses smoothly from the current value.
        val selectionAnimationFloat by animateFloatAsState(
            targetValue = if (item.selected) 1.0f else 0.0f,
            animationSpec = tween(durationMillis = 300),
            label = "SelectionAnimationFloat"
        )
        // The lambda is created once but reads the delegated state on every call, so it always
        // returns the current animated value; it maps 0..1 onto the first half of the Lottie
        // timeline, e.g. fully selected gives progress 0.5.
        val selectionAnimationProgress = remember { { selectionAnimationFloat * 0.5f } }
        // Only the top corners follow the theme's medium shape; the bottom stays square so the
        // image sits flush on the content below.
        val bundleItemImageShape = RoundedCornerShape(
            topStart = SparkTheme.shapes.medium.topStart,
            topEnd = SparkTheme.shapes.medium.topEnd,
            bottomEnd = CornerSize(0.dp),
            bottomStart = CornerSize(0.dp),
        )
        // The success-colour tint fades in with selection, reaching alpha 0.4 at full selection
        // (1.0 × 0.4). An aspect ratio of 0.88 makes the height width / 0.88, e.g. 176 dp wide
        // gives 200 dp tall.
        BundleItemImage(
            thumbUrl = item.thumbUrl,
            unavailable = item.unavailable,
            backgroundColor = SparkTheme.colors.success.copy(alpha = selectionAnimationFloat * 0.4f),
            selectedAnimationProgress = selectionAnimationProgress,
            onBundleItemTopClicked = onBundleItemTopClicked,
            modifier = Modifier
                .aspectRatio(0.88f)
                .clip(bundleItemImageShape)
        )

        VerticalSpacer(8.dp)
        BundleItemTitle(item.title, Modifier.fillMaxWidth())
        VerticalSpacer(8.dp)
        // The badge and its 4 dp gap appear together, so non-shippable items have no leftover
        // space.
        if (item.isShippable) {
            BundleShippingBadge()
            VerticalSpacer(4.dp)
        }
        // This weighted spacer takes any spare height when the card is given a bounded height,
        // pushing the price row and button to the bottom.
        Spacer(modifier = Modifier.weight(1.0f))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The price takes all width left over, so the liked icon, when present, sits at the
            // row's end.
            BundleItemPrice(item.price, Modifier.weight(1.0f))
            if (item.liked) {
                BundleItemLiked()
            }
        }
        VerticalSpacer(4.dp)
        BundleItemCta(
            selected = item.selected,
            unavailable = item.unavailable,
            onBundleItemClicked = onBundleItemCtaClicked,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Stacks three layers in order: the cropped thumbnail, a full-size overlay painted with
 * backgroundColor, and, when available, the check on top.
 */
@Composable
private fun BundleItemImage(
    thumbUrl: String,
    unavailable: Boolean,
    backgroundColor: Color,
    selectedAnimationProgress: () -> Float,
    onBundleItemTopClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Image(
            model = thumbUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop,
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(backgroundColor)
        ) {}
        if (!unavailable) {
            // Kept across recompositions and paired with a null indication, so tapping the check
            // shows no ripple.
            val interactionSource = remember { MutableInteractionSource() }

            // The check is drawn at 32 dp, but minimumTouchTargetSize can enlarge its touch area;
            // clipping to a circle keeps the clickable area round.
            SelectAnimation(
                progress = selectedAnimationProgress,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(top = 8.dp, end = 8.dp)
                    .size(32.dp)
                    .minimumTouchTargetSize()
                    .clip(CircleShape)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = { onBundleItemTopClicked() },
                    )
                    .testTag(SELECTED_CHECK_TEST_TAG),
            )
        }
    }
}

/**
 * Long titles are cut at two lines with an ellipsis, so cards keep a bounded title height.
 */
@Composable
internal fun BundleItemTitle(title: String, modifier: Modifier = Modifier) {
    Text(
        text = title,
        modifier = modifier,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = SparkTheme.typography.body1.highlight
    )
}

@Composable
internal fun BundleShippingBadge(modifier: Modifier = Modifier) {
    TagTinted(
        text = stringResource(R.string.bundle_creation_shipping_available),
        intent = TagIntent.Support,
        modifier = modifier
    )
}

/**
 * Selected items show an outlined remove button and others a filled add button; both share one
 * test tag and one callback, so tests and the caller find them the same way. The caller decides
 * what the tap toggles.
 */
@Composable
internal fun BundleItemCta(
    selected: Boolean,
    unavailable: Boolean,
    modifier: Modifier = Modifier,
    onBundleItemClicked: () -> Unit,
) {
    if (selected) {
        ButtonOutlined(
            onClick = onBundleItemClicked,
            text = stringResource(R.string.bundle_creation_remove_item),
            intent = ButtonIntent.Support,
            size = ButtonSize.Medium,
            modifier = modifier
                .testTag(BUNDLE_ITEM_CTA_TEST_TAG),
            enabled = !unavailable
        )
    } else {
        ButtonFilled(
            onClick = onBundleItemClicked,
            text = stringResource(R.string.bundle_creation_add_item),
            intent = ButtonIntent.Support,
            size = ButtonSize.Medium,
            modifier = modifier
                .testTag(BUNDLE_ITEM_CTA_TEST_TAG),
            enabled = !unavailable
        )
    }
}

/**
 * Loads the animation from the app's assets; the composition may still be null while loading, and
 * progress is read through the lambda rather than as a plain value.
 */
@Composable
internal fun SelectAnimation(
    progress: () -> Float,
    modifier: Modifier = Modifier,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset("select.json"))
    LottieAnimation(
        composition = composition,
        progress = progress,
        modifier = modifier
    )
}

@Composable
internal fun BundleItemPrice(price: String, modifier: Modifier = Modifier) {
    Text(
        text = price,
        modifier = modifier,
        style = SparkTheme.typography.body1.highlight
    )
}

/**
 * A fixed 24 dp heart tinted with the theme's main colour, with a hard-coded English content
 * description.
 */
@Composable
internal fun BundleItemLiked(modifier: Modifier = Modifier) {
    Illustration(
        imageVector = SparkIcons.likeFill,
        contentDescription = "Favourite",
        colorFilter = ColorFilter.tint(SparkTheme.colors.main),
        modifier = modifier.size(24.dp)
    )
}

/**
 * Tags used by UI tests to find the add/remove button and the selection check.
 */
internal const val BUNDLE_ITEM_CTA_TEST_TAG = "BundleItemCta"
internal const val SELECTED_CHECK_TEST_TAG = "SelectedCheck"
