package admedia.video

import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.widget.FrameLayout
import app.webview.BaseWebChromeClient
import fr.ixvator.libraries.adviewshared.media.activities.video.AdMediaVideoActivity

/**
 * Provides support for video fullscreen mode.
 */
internal class FullscreenWebChromeClient(
    val activity: AdMediaVideoActivity
) : BaseWebChromeClient() {
    /**
     * Custom fullscreen view which is displayed on top of the activity whenever the embedded
     * player enters fullscreen.
     */
    var customView: View? = null

    // Save the visibility of the system UI to have a way to restore it after leaving fullscreen mode.
    var savedSystemUiVisibility: Int = 0

    override fun onHideCustomView() {
        super.onHideCustomView()
        (activity.window.decorView as? FrameLayout)?.let { frameLayout ->
            customView?.let { frameLayout.removeView(it) }
        }
        // Restores the flags captured when fullscreen began; if hide runs without a prior show,
        // the default 0 is applied.
        activity.window.decorView.systemUiVisibility = savedSystemUiVisibility
        customView = null
    }

    override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
        super.onShowCustomView(view, callback)

        // A second show request while a custom view is already attached tears down the current one
        // instead of stacking another view.
        if (customView != null) {
            onHideCustomView()
            return
        }

        customView = view
        // Saved before overwriting so onHideCustomView can restore the exact flags the activity
        // had.
        savedSystemUiVisibility = activity.window.decorView.systemUiVisibility
        // Immersive fullscreen: hide the status and navigation bars.
        activity.window.decorView.systemUiVisibility = 3846
        (activity.window?.decorView as? FrameLayout)?.let { frameLayout ->
            customView?.let {
                // Attached to the decor view at match-parent size so the player covers the whole
                // window, above the activity content.
                frameLayout.addView(it, FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT))
            }
        }
    }

}
