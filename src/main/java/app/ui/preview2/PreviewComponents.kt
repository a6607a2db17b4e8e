/*
 * Provides small image composables. IconLabel wraps DrawableImage. PlaceholderIcon draws a 20dp
 * circular badge with a small tinted icon. ImageBanner places a banner on a surface-coloured
 * Surface. ThumbnailImage shows a 64dp cropped image that falls back to PlaceholderIcon while
 * loading or on error, with a selection badge overlapping its bottom-end corner.
 */
package app.ui.preview2

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * A composable that displays a drawable scaled with the given content scale.
 *
 * @param modifier Modifier to be applied to the composable.
 */
@Composable
fun IconLabel(
    contentScale: ContentScale,
    @DrawableRes iconRes: Int,
    modifier: Modifier,
) {
    DrawableImage(
        id = iconRes,
        contentDescription = null,
        modifier = modifier,
        contentScale = contentScale,
    )
}

/**
 * A composable that displays a placeholder icon.
 *
 * @param modifier Modifier to be applied to the composable.
 */
@Composable
fun PlaceholderIcon(modifier: Modifier = Modifier) {
    // The clip comes before the background in the chain, so the rectangular fill is cut to a 20dp
    // circle.
    Box(
        modifier = modifier
            .size(20.dp)
            .clip(CircleShape)
            .background(LegacyTheme.colors.surfaceVariant, RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            painter = painterResource(id = 2131231533),
            tint = LegacyTheme.colors.onSurfaceVariant,
            contentDescription = stringResource(R.string.core_delivery_rating_system),
            modifier = Modifier
                .background(LegacyTheme.colors.surfaceVariant, RectangleShape)
                .clip(CircleShape),
            size = IconSize.Small,
        )
    }
}

/**
 * A composable for displaying an image banner on a surface.
 *
 * @param painter the banner to display
 * @param modifier the modifier for the surface
 */
@Composable
fun ImageBanner(painter: BannerImage, modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier,
        color = LegacyTheme.colors.surface,
    ) {
        BannerImageContent(painter)
    }
}

@Composable
fun ThumbnailImage(
    uri: String?,
    isSelected: Boolean,
    isEnabled: Boolean,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier,
    ) {
        AsyncImage(
            model = if (uri.isNullOrEmpty()) null else uri,
            contentDescription = null,
            modifier = Modifier
                .alpha(if (isSelected) 0.5f else 1f)
                .size(64.dp)
                .clip(LegacyTheme.shapes.medium.copy(bottomStart = ZeroCornerSize))
                .testTag("ImageLoader"),
            placeholder = { PlaceholderIcon() },
            error = { PlaceholderIcon() },
            contentScale = ContentScale.Crop,
        )
        // The badge's checked state follows isEnabled, while isSelected only changes the image
        // alpha. The 4dp offset on both axes pushes the badge past the bottom-end corner.
        SelectionBadge(
            checked = isEnabled,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .offset(4.dp, 4.dp),
            content = { CheckIcon() },
        )
    }
}
