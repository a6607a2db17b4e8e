/*
 * Shows the activity's video inside the app theme. It reads an iframe string from the launching
 * intent and builds a video state from it with UTF-8 encoding. The player gets a web client that
 * opens watch links outside the webview and a chrome client that handles fullscreen.
 */
package admedia.video

import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.compose.layout.ModifierHelper
import app.ui.theme.AppTheme
import app.webview.VideoPlayer
import app.webview.rememberVideoState
import fr.ixvator.libraries.adviewshared.media.activities.video.AdMediaVideoActivity

internal class VideoContentLambda(private val activity: AdMediaVideoActivity) {
    @Composable
    fun Screen() {
        AppTheme {
            invoke()
        }
    }

    @Composable
    fun invoke() {
        // checkNotNull throws IllegalStateException when the extra is absent, so the activity must
        // be started with EXTRA_VIDEO_IFRAME set.
        val iframeString = checkNotNull(activity.intent.getStringExtra("EXTRA_VIDEO_IFRAME")) {
            "EXTRA_VIDEO_IFRAME string value is required but not present in the Intent's extras."
        }
        val videoState = rememberVideoState(iframeString, Charsets.UTF_8.name())
        // Both clients are remembered, so recomposition reuses the same instances instead of
        // handing the player new ones each time.
        val webViewClient = remember { YoutubeWebViewClient(activity) }
        val chromeClient = remember { FullscreenWebChromeClient(activity) }
        // The creation and disposal hooks are deliberately empty.
        VideoPlayer(
            videoState = videoState,
            modifier = ModifierHelper.wrap(e_2.c),
            onCreated = {},
            onDispose = {},
            webViewClient = webViewClient,
            chromeClient = chromeClient
        )
    }
}
