/*
 * Shows a video iframe in a web view under a tap overlay, reports the tab display once, and
 * renders an action button with a shortened label.
 */
package app.ui.compose15

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@Composable
fun VideoIframeSection(
    iframe: String,
    goToVideoActivity: (String) -> Unit,
    trackTabDisplay: suspend () -> Unit,
    modifier: Modifier
) {
    val webViewState = rememberHtmlWebViewState(iframe, CharsetConstants.DEFAULT.name)
    Box(modifier = modifier) {
        HtmlWebView(
            state = webViewState,
            modifier = Modifier.fillMaxSize(),
            onLoad = {
            }
        )

        // Transparent overlay that opens the video screen on tap
        Spacer(
            modifier = Modifier
                .fillMaxSize()
                .clickable(role = Role.Button) {
                    // The overlay is drawn after the web view, so it sits on top and takes every
                    // tap; the raw iframe string is passed on unchanged.
                    goToVideoActivity(iframe)
                }
        )
    }
    // Keyed on Unit, the tracking runs once when the section enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        trackTabDisplay.invoke()
    }
}

@Composable
fun ButtonSection(
    model: ButtonSectionModel,
    modifier: Modifier,
    maxLabelLength: Int,
    onButtonSectionClick: (MediaContainerId: String) -> Unit
) {
    // The button shows the shortened label, but a click reports the full model.label.
    val label = shortenText(maxLabelLength, model.label)
    ActionButton(
        onClick = { onButtonSectionClick.invoke(model.label) },
        text = label,
        modifier = modifier,
        style = ButtonIntent.Support
    )
}

fun createWrapper(content: WrappedContent): ContentWrapper = ContentWrapper(content)
