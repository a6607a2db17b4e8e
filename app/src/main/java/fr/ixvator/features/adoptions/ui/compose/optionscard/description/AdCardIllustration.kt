package fr.ixvator.features.adoptions.ui.compose.optionscard.description

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.spacer.Spacer
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.tokens.dim4

import fr.ixvator.libraries.compose.common.SpaceSize

/**
 * A component to be displayed anywhere, that will show a graphic representation of an ad.
 *
 * @param modifier               [Modifier] used for this element.
 * @param adImageUrl             The image url of the ad, if there are no image, it will be set to null.
 * @param horizontalLinesColor   The color for the horizontal lines.
 * @param overPhoto              A composable method that will be displayed on the photo part of the widget.
 * @param loading                Set if we are currently in loading or not.
 */
@Composable
fun AdCardIllustration(
    modifier: Modifier = Modifier,
    adImageUrl: String? = null,
    horizontalLinesColor: Color = SparkTheme.colors.neutral.dim4,
    loading: Boolean = false,
    overPhoto: @Composable (BoxScope.() -> Unit)? = null
) {
    Surface(
        shape = SparkTheme.shapes.small,
        elevation = 12.dp
    ) {
        // The caller's modifier goes to the inner row with small padding, not to the surface, so
        // size constraints act inside the elevated card.
        AdCardContentIllustration(
            modifier = modifier.padding(SpaceSize.small),
            adImageUrl = adImageUrl,
            horizontalLinesColor = horizontalLinesColor,
            overPhoto = overPhoto,
            loading = loading
        )
    }
}

@Composable
fun AdCardContentIllustration(
    modifier: Modifier = Modifier,
    adImageUrl: String? = null,
    horizontalLinesColor: Color = SparkTheme.colors.neutral.dim4,
    overPhoto: @Composable (BoxScope.() -> Unit)? = null,
    loading: Boolean = false
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier = modifier
    ) {
        // A 1:1 ratio keeps the photo square whatever width its weight gives it.
        AdPhoto(
            modifier = Modifier
                .aspectRatio(1f)
                .weight(0.4f),
            adImageUrl = adImageUrl,
            overPhoto = overPhoto
        )
        Spacer(modifier = Modifier.weight(0.05f))
        // Weights 0.4, 0.05 and 0.6 add to 1.05, so the photo takes about 38% of the row width,
        // the gap about 5% and this column about 57%; the 1.6 ratio then sets the column height
        // from that width.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .weight(0.6f)
                .aspectRatio(1.6f)
        ) {
            // Column weights 0.1, 0.8 and 0.2 add to 1.1, so the lines fill 0.8/1.1, about 73% of
            // the height, with about 9% above and 18% below.
            Spacer(modifier = Modifier.weight(0.1f))
            HorizontalLines(
                color = horizontalLinesColor,
                modifier = Modifier.weight(0.8f),
                loading = loading,
            )
            Spacer(modifier = Modifier.weight(0.2f))
        }
    }
}

@Composable
internal fun BoxScope.AdPhotoTag(
    @StringRes textId: Int,
    textColor: Color,
    background: Color,
    modifier: Modifier = Modifier,
) {
    // The first padding offsets the tag from the photo's top-left corner; clip and background
    // apply after it, so only the inner 2dp/1dp padding is filled, giving a small pill inside the
    // photo.
    Text(
        text = stringResource(id = textId),
        modifier = modifier
            .padding(start = 4.dp, top = 4.dp)
            .align(Alignment.TopStart)
            .clip(SparkTheme.shapes.small)
            .background(background)
            .padding(horizontal = 2.dp, vertical = 1.dp),
        color = textColor,
        fontSize = 4.sp,
        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
    )
}
