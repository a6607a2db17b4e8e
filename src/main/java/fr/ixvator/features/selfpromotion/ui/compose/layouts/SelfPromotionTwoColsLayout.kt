/*
 * Lays out the first two banner components side by side in a Row, sharing the width by weights
 * taken from an optional first-column percentage. calculateRatio turns that percentage into two
 * fractions, or falls back to defaultRatios (0.5 and 0.5) when it is null or fails isRatioValid.
 * getHorizontalArrangement picks Start or SpaceEvenly from the banner type and window width. Each
 * column is drawn by SelfPromotionComposable with a large image, and a 16dp spacer separates the
 * two columns.
 */
package fr.ixvator.features.selfpromotion.ui.compose.layouts

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.BannerType
import fr.ixvator.features.selfpromotion.ui.compose.widgets.SelfPromotionComposable
import fr.ixvator.features.selfpromotion.ui.layouts.ImageType
import com.fenlelia.features.zalvavo.model.BannerId
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme
import com.fenlelia.features.zalvavo.models.widgets.UIComponent
import kotlinx.collections.immutable.ImmutableList

@JvmField
val defaultRatios = listOf(0.5f, 0.5f)

/**
 * Inclusive lower bound for a valid first-column percentage.
 */
@VisibleForTesting
const val RATIO_MIN = 10

/**
 * Inclusive upper bound for a valid first-column percentage.
 */
@VisibleForTesting
const val RATIO_MAX = 90

@Composable
fun SelfPromotionTwoColsLayout(
    bannerType: BannerType,
    components: ImmutableList<UIComponent>,
    imageDensity: ImageDensity,
    bannerId: BannerId,
    firstColRatio: Int?,
    theme: SelfPromotionTheme,
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier,
    onComponentClicked: (deeplink: String, bannerId: BannerId) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
        horizontalArrangement = getHorizontalArrangement(bannerType, windowSize),
    ) {
        val ratios = calculateRatio(firstColRatio)
        // Requires at least two components, because subList throws on fewer; any components after
        // the second are not drawn.
        components.subList(0, 2).forEachIndexed { index, uiComponent ->
            SelfPromotionComposable(
                component = uiComponent,
                imageDensity = imageDensity,
                imageType = ImageType.LargeImage,
                bannerId = bannerId,
                theme = theme,
                modifier = Modifier.weight(ratios[index], fill = false),
                onComponentClicked = onComponentClicked,
            )
            // Spacer only between the two columns
            if (index < 1) {
                // Only index 0 adds a spacer, so the spacer falls between the two columns and none
                // trails the second.
                HorizontalSpacer(16.dp)
            }
        }
    }
}

fun getHorizontalArrangement(
    bannerType: BannerType,
    windowSize: WindowSizeClass,
): Arrangement.Horizontal {
    // Inset on a non-compact width and Bottom on any width align left; every other case, including
    // Inset on a compact width, uses SpaceEvenly.
    return if (windowSize.widthSizeClass != WindowWidthSizeClass.Compact && bannerType == BannerType.Inset) {
        Arrangement.Start
    } else if (bannerType == BannerType.Bottom) {
        Arrangement.Start
    } else {
        Arrangement.SpaceEvenly
    }
}

@VisibleForTesting
fun calculateRatio(firstColRatio: Int?): List<Float> {
    return when {
        firstColRatio != null && firstColRatio.isRatioValid() -> {
            // Example: 30 gives weights 0.3 and 0.7; 35, 5 or 100 fail validation and fall back to
            // 0.5 and 0.5.
            val ratio1 = firstColRatio / 100f
            val ratio2 = (100 - firstColRatio) / 100f
            return listOf(ratio1, ratio2)
        }

        else -> defaultRatios
    }
}

@VisibleForTesting
fun Int.isRatioValid(): Boolean {
    // Both bounds are accepted, so the valid values are 10, 20 and so on up to 90; 45 or 95 are
    // rejected.
    return this in RATIO_MIN..RATIO_MAX
            && this % 10 == 0
}
