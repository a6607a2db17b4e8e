/*
 * Renders a landing-page block that pairs an image with text. The layout depends on the window
 * width class and on the model's position settings. Compact widths build a padded, full-width
 * Column; every other width class builds a Row with the same background and padding. Both paths
 * delegate drawing to ImageBloc and TextBloc with the same model, and only TextBloc gets the link
 * callback, which defaults to doing nothing.
 */
package fr.ixvator.libraries.landingdesign.imagetextview

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import fr.ixvator.libraries.landingdesign.model.ImageTextModel
import fr.ixvator.libraries.landingdesign.model.ImageTextModel.ImagePositionLandscape
import fr.ixvator.libraries.landingdesign.model.ImageTextModel.ImagePositionPortrait
import fr.ixvator.libraries.landingdesign.utils.toBackgroundColor

/**
 * These tags let UI tests find the image and text children; internal visibility keeps them usable
 * by tests in the same module.
 */
internal const val TEST_TAG_BLOC_IMAGE = "LandingPageImageTextBlocImage"
internal const val TEST_TAG_BLOC_TEXT = "LandingPageImageTextBlocText"

@Composable
fun LandingBlocImageText(
    model: ImageTextModel,
    windowSizeClass: WindowSizeClass,
    modifier: Modifier = Modifier,
    onClickLink: (Uri) -> Unit = {},
) {
    // Compact width stacks image and text vertically; wider screens place them side by side.
    if (windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact) {
        // The background is applied before the padding, so the colour also fills the 16.dp inset
        // around the content.
        Column(
            modifier = modifier.background(model.backgroundColor.toBackgroundColor())
                .padding(16.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Any portrait position other than Top puts the text first, with the image below it.
            if (model.imagePositionPortrait == ImagePositionPortrait.Top) {
                ImageBloc(Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 16.dp).testTag(TEST_TAG_BLOC_IMAGE), model = model)
                TextBloc(
                    model = model,
                    onClickLink = onClickLink,
                    modifier = Modifier.fillMaxWidth().testTag(TEST_TAG_BLOC_TEXT),
                )
            } else {
                TextBloc(
                    model = model,
                    onClickLink = onClickLink,
                    modifier = Modifier.fillMaxWidth().padding(top = 8.dp, bottom = 16.dp),
                )
                ImageBloc(modifier = Modifier.fillMaxWidth(), model = model)
            }
        }
    } else {
        Row(
            modifier = modifier.background(model.backgroundColor.toBackgroundColor())
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Each child has weight 1F, so the two split the row's inner width equally (half
            // each). Any landscape position other than Left puts the text first.
            if (model.imagePositionLandscape == ImagePositionLandscape.Left) {
                ImageBloc(modifier = Modifier.weight(1F), model = model)
                // Start padding on the text keeps a 16.dp gap between it and the image on its
                // left.
                TextBloc(
                    model = model,
                    onClickLink = onClickLink,
                    modifier = Modifier.weight(1F).padding(start = 16.dp),
                )
            } else {
                // The gap moves to end padding here because the image follows the text.
                TextBloc(
                    model = model,
                    onClickLink = onClickLink,
                    modifier = Modifier.weight(1F).padding(end = 16.dp),
                )
                ImageBloc(modifier = Modifier.weight(1F), model = model)
            }
        }
    }
}
