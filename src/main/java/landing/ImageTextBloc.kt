/*
 * Lays out one block that pairs an image with its text on a coloured background taken from the
 * model's theme. On windows narrower than 600dp, image and text are stacked, and the model's
 * portrait position decides which comes first. On wider windows they sit side by side in equal
 * halves, and the landscape position decides which side the image takes. ImageTextBlock draws the
 * image and ImageTextContent draws the text; both receive the same model and dark-theme flag. Only
 * ImageTextContent receives the link callback.
 */
package landing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import designsystem.isDarkTheme
import fr.ixvator.libraries.landingdesign.model.ImageTextModel
import fr.ixvator.libraries.landingdesign.utils.LandingTheme
import imagetext.ImageTextBlock
import imagetext.ImageTextContent
import landingui.backgroundColor

@Composable
public fun ImageTextBloc(
    model: ImageTextModel,
    modifier: Modifier = Modifier,
    onClickLink: (String) -> Unit
) {
    val theme: LandingTheme = model.theme
    // Widths of 600dp and more place image and text side by side
    val isTablet = currentWindowAdaptiveInfo().windowSizeClass.isWidthAtLeastBreakpoint(600)
    val isDarkTheme = isDarkTheme()
    val shape = RectangleShape

    if (!isTablet) {
        // Background comes before padding, so the 16dp inset is filled with the theme colour. The
        // same holds for the wide-window row.
        Column(
            modifier = Modifier.background(backgroundColor(theme), shape).padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
        ) {
            // Any portrait position other than Top takes the else branch, with the text first.
            if (model.imagePositionPortrait == ImageTextModel.ImagePositionPortrait.Top) {
                // Only the image-on-top case bounds the image height to 200–400dp and adds test
                // tags; the text-first branch leaves the image height unbounded and untagged.
                ImageTextBlock(
                    model = model,
                    darkTheme = isDarkTheme,
                    modifier = Modifier.fillMaxWidth().heightIn(min = 200.dp, max = 400.dp)
                        .padding(top = 8.dp, bottom = 16.dp)
                        .testTag("LandingPageImageTextBlocImage"),
                )
                ImageTextContent(
                    model = model,
                    onClickLink = onClickLink,
                    isDarkTheme = isDarkTheme,
                    modifier = Modifier.fillMaxWidth().testTag("LandingPageImageTextBlocText"),
                )
            } else {
                // When the text comes first, the top and bottom padding that the image gets in the
                // Top case moves to the text.
                val contentModifier = Modifier.fillMaxWidth()
                    .padding(top = 8.dp, bottom = 16.dp)
                ImageTextContent(
                    model = model,
                    onClickLink = onClickLink,
                    isDarkTheme = isDarkTheme,
                    modifier = contentModifier,
                )
                val imageModifier = Modifier.fillMaxWidth()
                ImageTextBlock(
                    model = model,
                    darkTheme = isDarkTheme,
                    modifier = imageModifier,
                )
            }
        }
    } else {
        Row(
            modifier = Modifier.background(backgroundColor(theme), shape).padding(16.dp).fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Any landscape position other than Left puts the image on the right.
            if (model.imagePositionLandscape == ImageTextModel.ImagePositionLandscape.Left) {
                // weight(1f, true) on both children makes each fill exactly half of the row's
                // inner width.
                ImageTextBlock(
                    model = model,
                    darkTheme = isDarkTheme,
                    modifier = Modifier.weight(1.0f, true),
                )
                // The 16dp gap is applied inside the text's weighted half, so it narrows the text
                // and leaves the image's half unchanged.
                ImageTextContent(
                    model = model,
                    onClickLink = onClickLink,
                    isDarkTheme = isDarkTheme,
                    modifier = Modifier.weight(1.0f, true)
                        .padding(start = 16.dp),
                )
            } else {
                ImageTextContent(
                    model = model,
                    onClickLink = onClickLink,
                    isDarkTheme = isDarkTheme,
                    modifier = Modifier.weight(1.0f, true)
                        .padding(end = 16.dp),
                )
                ImageTextBlock(
                    model = model,
                    darkTheme = isDarkTheme,
                    modifier = Modifier.weight(1.0f, true),
                )
            }
        }
    }
}
