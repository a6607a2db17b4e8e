/*
 * Renders one onboarding carousel slide as a column with an image above an optional title and
 * subtitle. The image URL comes from getImageUrlFromScreen, which chooses among the slide's four
 * URLs using the window width class and isDarkMode. isDarkMode requires both a design feature flag
 * and the system dark theme.
 */
package com.fenlelia.features.onboarding.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.fenlelia.features.onboarding.model.Attribute
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Image
import com.fenlelia.spark.components.text.Text
import fr.ixvator.config.entity.DesignFeatureFlag

@Composable
internal fun OnBoardingCarouselItem(
    model: Attribute.Slide,
    windowSize: WindowSizeClass,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weights 0.7 and 0.3 split the column's height between the image and the text block, and
        // ContentScale.Fit scales the image within its share.
        Image(
            model = model.getImageUrlFromScreen(windowSize, isDarkMode = isDarkMode()),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.weight(0.7f)
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 0.dp)
                .weight(0.3f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Title and subtitle are each drawn only when non-null, capped at two lines with an
            // ellipsis, so a slide without text still keeps its 30% text area.
            model.title?.let {
                Text(
                    text = it,
                    style = SparkTheme.typography.display3,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
            model.subTitle?.let {
                Text(
                    text = it,
                    style = SparkTheme.typography.body1,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 10.dp),
                    textAlign = TextAlign.Start,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}

// Compact width uses the app images, wider screens the web images; each has a dark variant.
fun Attribute.Slide.getImageUrlFromScreen(
    windowSize: WindowSizeClass,
    isDarkMode: Boolean
): String? {
    // Only Compact counts as the app layout, so Medium and Expanded both take web images. For
    // example, Compact with dark mode gives imgAppURLDark, and Expanded with light mode gives
    // imgWebURL.
    return if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact && isDarkMode) {
        imgAppURLDark
    } else if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact && !isDarkMode) {
        imgAppURL
    } else if (windowSize.widthSizeClass != WindowWidthSizeClass.Compact && isDarkMode) {
        imgWebURLDark
    } else if (windowSize.widthSizeClass != WindowWidthSizeClass.Compact && !isDarkMode) {
        imgWebURL
    } else {
        null
    }
}

@Composable
fun isDarkMode(): Boolean {
    // With the flag off, light images are used even on a dark system. The function must run in
    // composition because isSystemInDarkTheme is composable.
    return DesignFeatureFlag.SparkDarkMode.isEnabled && isSystemInDarkTheme()
}
