/*
 * Shows the empty state of a search: an illustration, a title and a primary button that forwards
 * taps to onSaveSearchClick. A remote feature flag picks one of two layouts: a side-by-side row or
 * a centred stack. The window width class then decides where the button goes and how wide the
 * illustration is. The composable keeps no state of its own.
 */
package fr.ixvator.search.noresults

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.HorizontalSpacer
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text

import fr.ixvator.config.entity.SearchRemoteFeatureFlags

/**
 * The caller's modifier is applied only to the outer Column, and every inner element builds its
 * own Modifier, so any size or padding passed in frames the whole block.
 */
@Composable
fun WidgetNoResult(
    onSaveSearchClick: () -> Unit,
    screenWidth: WindowWidthSizeClass,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The flag is read during composition. When it is on, the illustration and title share a
        // row; otherwise everything is stacked and centred.
        if (SearchRemoteFeatureFlags.ReworkWidgetListingShippable.isEnabled) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // FillHeight with a fixed 100 dp height lets the image's width follow the
                // drawable's aspect ratio, so the row's width depends on the drawable.
                Illustration(
                    drawableRes = R.drawable.search_no_result_image,
                    contentDescription = stringResource(R.string.search_no_result_content_description),
                    modifier = Modifier.height(100.dp),
                    contentScale = ContentScale.FillHeight,
                )
                HorizontalSpacer(16.dp)
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.search_no_result_title),
                        style = SparkTheme.typography.headline1,
                        textAlign = TextAlign.Start
                    )
                    // On wider screens the button sits next to the illustration
                    if (screenWidth != WindowWidthSizeClass.Compact) {
                        VerticalSpacer(16.dp)
                        PrimaryButton(onSaveSearchClick)
                    }
                }
            }
            VerticalSpacer(24.dp)
            // This check is the exact complement of the one inside the row, so the button is drawn
            // once: full width below the row on Compact, and beside the illustration on Medium or
            // Expanded. The 24 dp spacer above is emitted in both cases.
            if (screenWidth == WindowWidthSizeClass.Compact) {
                PrimaryButton(onSaveSearchClick, Modifier.fillMaxWidth())
            }
        } else {
            Illustration(
                drawableRes = R.drawable.search_no_result_image,
                contentDescription = stringResource(R.string.search_no_result_content_description),
                modifier = Modifier.fillMaxWidth(
                    fraction = when (screenWidth) {
                        WindowWidthSizeClass.Expanded -> 0.4f
                        else -> 0.8f
                    }
                ),
                contentScale = ContentScale.FillWidth,
            )
            VerticalSpacer(24.dp)
            Text(
                text = stringResource(id = R.string.search_no_result_title),
                style = SparkTheme.typography.headline1,
                textAlign = TextAlign.Center
            )
            VerticalSpacer(8.dp)
            // In this layout the button always spans the full width, whatever the width class.
            PrimaryButton(onSaveSearchClick, Modifier.fillMaxWidth())
        }
    }
}
