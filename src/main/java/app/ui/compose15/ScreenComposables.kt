/*
 * Provides two Compose screens and a character check: a button with a shortened title, and a
 * screen that shows a web page in a WebView. UrlWebViewScreen builds one WebView and gives it a
 * SurveyWebViewClient. That client receives the theme's primary colour as hex and can set the
 * isDarkTheme flag or call onUpClicked. The flag controls both the WebView's fade-in alpha and
 * whether LoadingScreen is drawn on top. It is set by the client callback or after a two-second
 * delay, whichever comes first.
 */
package app.ui.compose15

import android.webkit.WebView
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import ui.theme.ThemeColorsLocal
import app.content.blocks.Button3
import app.survey.webview.SurveyWebViewClient
import app.ui.lambdas.ColoredTextButton
import kotlinx.coroutines.delay

@Composable
fun ButtonSectionScreen(
    model: Button3,
    onButtonSectionClick: (Button3) -> Unit,
    modifier: Modifier,
    maxLength: Int = 15
) {
    // truncateText takes maxLength first, then the text, and the limit defaults to 15.
    val newTitle = truncateText(maxLength, model.title)

    // The click passes the original model, not the truncated title.
    ColoredTextButton(
        onClick = { onButtonSectionClick(model) },
        text = newTitle,
        modifier = modifier
    )
}

@OptIn(ExperimentalStdlibApi::class)
@Composable
fun UrlWebViewScreen(
    url: String,
    onUpClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val isDarkTheme = remember { mutableStateOf(false) }
    // Animates from 0 to 1 when the flag flips, so the WebView keeps loading while it is still
    // invisible.
    val webViewAlpha = animateFloatAsState(if (isDarkTheme.value) 1f else 0f)
    val context = LocalContext.current
    // Int.toHexString, which needs the ExperimentalStdlibApi opt-in, always gives eight digits. A
    // primary of 0xFF3366CC therefore becomes "ff3366cc", then "3366cc" below.
    val colors = ThemeColorsLocal.current
    // RRGGBB hex of the theme colour, alpha dropped
    val customCss = colors.primary.toArgb().toHexString().takeLast(6)
    // remember keeps a single WebView across recompositions. The client holds the customCss and
    // onUpClicked from the first composition only.
    val webView = remember {
        WebView(context).apply {
            webViewClient = SurveyWebViewClient(
                customCss = customCss,
                onDarkThemeFlagged = { isDarkTheme.value = true },
                onSurveyDone = onUpClicked,
            )
            // Algorithmic darkening is turned on only when the installed WebView reports support
            // for it.
            if (WebViewFeature.isFeatureSupported("ALGORITHMIC_DARKENING")) {
                WebSettingsCompat.setAlgorithmicDarkeningAllowed(settings, true)
            }

            // These settings are applied before loadUrl, so the first page load already uses them.
            settings.allowFileAccess = false
            settings.allowContentAccess = false
            settings.domStorageEnabled = true
            settings.javaScriptEnabled = true

            loadUrl(url)
        }
    }

    // Shows the WebView after 2000 ms even if the client never calls onDarkThemeFlagged. It runs
    // once and is cancelled if the screen leaves composition.
    LaunchedEffect(Unit) {
        delay(2000)
        isDarkTheme.value = true
    }

    Box(modifier = modifier) {
        // factory returns the remembered instance, so the same WebView is reused instead of being
        // recreated.
        AndroidView(
            factory = { webView },
            modifier =
                Modifier
                    .fillMaxSize()
                    .graphicsLayer { alpha = webViewAlpha.value },
        )

        // The loading overlay is drawn over the still-transparent WebView until the flag is set.
        if (!isDarkTheme.value) {
            LoadingScreen()
        }
    }
}

/**
 * True when any char is a letter or has a code of 128 or above. So "123" is false, "a1" is true,
 * and "€" is true even though it is not a letter. An empty string gives false.
 */
fun containsLetter(s: String): Boolean {
    return s.any { it.code >= 128 || it.isLetter() }
}
