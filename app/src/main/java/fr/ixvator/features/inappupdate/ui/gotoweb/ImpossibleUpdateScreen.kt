/*
 * Renders a stateless, vertically scrolling column with a top illustration, a fixed title, a
 * caller-supplied description, a divider with a centred icon set into it, a hint caption and a
 * filled button. The only input that changes the text is `description`, and the only action is
 * `goToWeb`, which the button calls unchanged. The `iconSize` value links the icon's size to the
 * hole cut in the divider, so the two stay aligned.
 */
package fr.ixvator.features.inappupdate.ui.gotoweb

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.fenlelia.spark.SparkTheme
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.components.divider.Divider
import com.fenlelia.spark.components.image.Illustration
import com.fenlelia.spark.components.spacer.VerticalSpacer
import com.fenlelia.spark.components.text.Text
import com.fenlelia.spark.icons.IdeaOutline
import com.fenlelia.spark.icons.SparkIcons
import com.fenlelia.spark.tokens.EmphasizeDim1
import com.fenlelia.spark.tokens.EmphasizeDim2
import com.fenlelia.spark.tokens.Layout
import com.fenlelia.spark.tokens.bodyWidth
import fr.ixvator.features.inappupdate.R

@Composable
fun ImpossibleUpdateScreen(
    description: String,
    goToWeb: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Used for both the icon size and the clipped hole in the divider, so changing it here resizes
    // both together.
    val iconSize = 48.dp

    // The caller's modifier is applied first, then fill and scroll. Horizontal margin is applied
    // after scrolling, so the padding lies inside the scrollable area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = Layout.bodyMargin)
            .bodyWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Illustration(
            drawableRes = R.drawable.inappupdate_question,
            contentDescription = null,
            modifier = Modifier
                .wrapContentSize()
                .padding(vertical = 40.dp)
        )

        Text(
            text = stringResource(R.string.inappupdate_impossible_update_title),
            textAlign = TextAlign.Center,
            style = SparkTheme.typography.headline1
        )

        VerticalSpacer(16.dp)

        // Shown exactly as passed, with no fallback text, so an empty string leaves only the
        // spacing around it.
        Text(
            text = description,
            textAlign = TextAlign.Center
        )

        Spacer(modifier = Modifier.weight(1f))

        Box(
            contentAlignment = Alignment.Center,
        ) {
            // Cuts a square hole around the centered icon out of the divider line
            Divider(
                modifier = Modifier.drawWithContent {
                    // Half of 48dp is 24dp, converted to pixels for this density. `Rect(center,
                    // radius)` then spans 48dp square around the divider's centre, matching the
                    // icon that the Box centres on top.
                    val radius = (iconSize / 2).toPx()
                    val path = Path().apply {
                        addRect(
                            Rect(
                                center = center,
                                radius = radius
                            )
                        )
                    }

                    // `Difference` draws the divider everywhere except inside the square, leaving
                    // a gap behind the icon.
                    clipPath(path, ClipOp.Difference) {
                        // The qualified receiver is needed because `drawContent` belongs to the
                        // content draw scope, not to the plain draw scope of the `clipPath`
                        // lambda.
                        this@drawWithContent.drawContent()
                    }
                }
            )

            EmphasizeDim2 {
                // `size` comes before `padding`, so the glyph is drawn at 32dp inside the 48dp
                // box, with 8dp of clear space on each side within the divider gap.
                Illustration(
                    SparkIcons.IdeaOutline,
                    contentDescription = null,
                    modifier = Modifier
                        .size(iconSize)
                        .padding(8.dp)
                )
            }
        }

        VerticalSpacer(8.dp)

        EmphasizeDim1 {
            Text(
                text = stringResource(R.string.inappupdate_impossible_update_hint),
                textAlign = TextAlign.Center,
                style = SparkTheme.typography.caption
            )
        }

        VerticalSpacer(16.dp)

        // The click is forwarded to `goToWeb` with no local state or checks, so any navigation is
        // up to the caller.
        ButtonFilled(
            onClick = goToWeb,
            text = stringResource(R.string.inappupdate_impossible_update_go_web)
        )
        VerticalSpacer(8.dp)
    }
}
