/*
 * Draws a promotional image banner inside a transparent surface: a full-width image clipped to the
 * theme's large shape, an optional countdown laid over it, and an optional legal-note caption
 * below it. A tap on the image calls onClick with the image's linkTo and the given bannerId, but
 * only when linkTo is non-null. The countdown is shown only when the window width class is Compact
 * and the configuration has a countdownEndDate. The legal note is shown whenever legalNote is
 * non-null.
 */
package fr.ixvator.features.selfpromotion.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.surface.Surface
import com.fenlelia.spark.components.text.Text

import fr.ixvator.common.android.utils.ImageDensity
import fr.ixvator.features.selfpromotion.ui.compose.widgets.ResizableCountdown
import fr.ixvator.features.selfpromotion.ui.compose.widgets.SelfPromotionImage
import fr.ixvator.features.selfpromotion.ui.compose.widgets.currentDate
import fr.ixvator.features.selfpromotion.ui.compose.widgets.timeRemaining
import fr.ixvator.features.selfpromotion.ui.layouts.ImageType
import com.fenlelia.features.zalvavo.model.BannerId
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme

/**
 * onClick is only ever invoked with a non-null link string, even though its first parameter type
 * allows null.
 */
@Composable
public fun SelfPromotionImageBanner(
    configuration: ImageConfiguration,
    bannerId: BannerId,
    imageDensity: ImageDensity,
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier,
    onClick: (String?, BannerId) -> Unit,
) {
    // The 16dp horizontal and 8dp vertical padding is chained after the caller's modifier, so it
    // applies inside whatever size or padding the caller already set.
    Surface(
        modifier = modifier
            .padding(
                horizontal = 16.dp,
                vertical = 8.dp
            ),
        color = Color.Transparent,
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .run {
                        // Clipping the Box rounds the image corners and also clips the countdown
                        // overlay, since both are drawn inside this Box.
                        clip(SparkTheme.shapes.large)
                    },
                contentAlignment = Alignment.TopStart,
            ) {
                SelfPromotionImage(
                    image = configuration.image,
                    imageType = ImageType.FullImage,
                    imageDensity = imageDensity,
                    contentScale = ContentScale.FillWidth,
                ) {
                    // When the image has no linkTo, the tap does nothing and onClick is not
                    // called.
                    configuration.image.linkTo?.let {
                        onClick.invoke(it, bannerId)
                    }
                }
                // On Medium or Expanded widths no countdown is drawn here, even when an end date
                // is set.
                if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact) {
                    configuration.countdownEndDate?.let {
                        ResizableCountdown(
                            theme = SelfPromotionTheme.BASIC,
                            counterTime = timeRemaining(currentDate(it), it),
                            modifier = Modifier
                                .align(Alignment.BottomStart)
                                .padding(
                                    start = 16.dp,
                                    bottom = 16.dp
                                ),
                        )
                    }
                }
            }
            // The caption is placed in the Column after the Box, so it sits 8dp below the image
            // instead of overlaying it.
            configuration.legalNote?.let { legalNote ->
                Text(
                    text = legalNote,
                    color = SparkTheme.colors.neutral,
                    style = SparkTheme.typography.caption,
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
        }
    }
}
