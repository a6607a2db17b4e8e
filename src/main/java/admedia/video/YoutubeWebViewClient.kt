/*
 * Intercepts webview navigation. A request whose URL path contains "watch" is sent to an
 * ACTION_VIEW intent for another app, and the webview does not load it. Every other request is
 * left to the base client.
 */
package admedia.video

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.welletra.CrashReporter
import app.logging.LogLevel
import app.webview.BaseWebViewClient
import fr.ixvator.libraries.adviewshared.media.activities.video.AdMediaVideoActivity

/**
 * Opens watch urls outside of the webview.
 */
internal class YoutubeWebViewClient(val activity: AdMediaVideoActivity) : BaseWebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
        // A null request or a URL without a path returns false, so the webview loads it normally.
        val url = request?.url ?: return false
        val path = url.path ?: return false

        // This is a plain substring test, so both "/watch" and "/watchlist" match.
        when {
            // Handle watch url here
            path.contains("watch") -> {
                // Open video urls in an external application.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url.toString()))
                try {
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // When no app can handle the intent, it is only logged at INFO level.
                    CrashReporter.logger().log(LogLevel.INFO, "YoutubeExtensions", "No activity found to handle this Intent")
                }
                // Returns true even after that failure, so the watch page never opens inside the
                // webview.
                return true
            }
            else -> {
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
}
