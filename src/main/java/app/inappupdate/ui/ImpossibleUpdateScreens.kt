/*
 * Builds a full-screen column that scrolls vertically and centers its children. From top to bottom
 * it shows the app icon, a fixed title, the caller's description, a weighted spacer, an
 * illustration block and a button that invokes goToWeb. The caller controls only the description,
 * the click action and the outer modifier.
 */
package app.inappupdate.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun PreviewImpossibleUpdateScreen(
    description: String,
    goToWeb: () -> Unit,
    modifier: Modifier,
) {
    // verticalScroll comes before padding in the chain, so the horizontal padding and the inset
    // padding scroll along with the content.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = screenHorizontalPadding())
            .screenInsetsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        DrawableImage(
            id = R.drawable.ic_icon,
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(vertical = 40.dp),
        )
        // The title comes from a fixed string resource, while the description below it comes from
        // the caller.
        Text(
            text = stringResource(2132086917),
            textAlign = TextAlign.Center,
            style = LegacyTheme.typography.title,
        )
        VerticalSpacer(16.dp)
        Text(
            text = description,
            textAlign = TextAlign.Center,
        )
        // This weighted spacer separates the text from the illustration block.
        Spacer(modifier = Modifier
            .weight(1f))
        Icon(
            imageVector = updateIllustration,
            contentDescription = null,
        )
        Box(contentAlignment = Alignment.Center) {
            val haloSize = 48.dp
            // drawCircle is centered on this composable, and its radius is the 48dp halo converted
            // to pixels. The white disc is therefore 96dp across, twice the 48dp box placed in
            // IllustrationContent.
            IllustrationBackground(
                modifier = Modifier.drawBehind {
                    drawCircle(color = Color.White, radius = haloSize.toPx())
                },
            )
            IllustrationContent {
                Box(modifier = Modifier.size(haloSize))
            }
        }
        VerticalSpacer(8.dp)
        IllustrationCaption {
            Icon(
                imageVector = updateIllustration,
                contentDescription = null,
            )
        }
        VerticalSpacer(16.dp)
        // The button passes goToWeb through unchanged, so this screen adds no logic of its own to
        // the click.
        PrimaryButton(
            onClick = goToWeb,
            text = stringResource(2132086915),
        )
        VerticalSpacer(8.dp)
    }
}
