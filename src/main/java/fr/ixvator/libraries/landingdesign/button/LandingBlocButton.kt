/*
 * Draws a ButtonModel as a full-width filled button with body-margin padding in a top-start Box.
 * It draws a button only when the link has text.
 */
package fr.ixvator.libraries.landingdesign.button

import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenlelia.spark.components.buttons.ButtonFilled
import com.fenlelia.spark.tokens.Layout
import fr.ixvator.libraries.landingdesign.model.ButtonModel

/**
 * UI tests find the button by this tag.
 */
const val BUTTON_TEST_TAG = "LandingPageButton"

@Composable
fun LandingBlocButton(
    model: ButtonModel,
    modifier: Modifier = Modifier,
    onClickLink: (link: Uri) -> Unit = {},
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {

        val text = model.link.text

        // When the text is null, only the empty Box is drawn, so the modifier's size and padding
        // still apply.
        text?.let {
            // A tap with a null linkTo does nothing. By default onClickLink also ignores the Uri.
            ButtonFilled(
                onClick = { model.link.linkTo?.let { onClickLink(it) } },
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Layout.bodyMargin)
                    .testTag(BUTTON_TEST_TAG),
            )
        }
    }
}
