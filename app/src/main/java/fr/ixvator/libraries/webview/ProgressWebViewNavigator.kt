package fr.ixvator.libraries.webview

import android.content.Context
import android.content.Intent
import androidx.annotation.VisibleForTesting
import java.io.Serializable
import javax.inject.Inject

/**
 * Class used to navigate to [ProgressWebViewActivity].
 */
class ProgressWebViewNavigator @Inject constructor() {

    /**
     * Create a new instance of [Intent]
     * @param context the context of the calling activity
     * @param url the url to load
     * @param title the title to display
     * @param headers a Map of String, String to create the headers, it will be added to the webview
     */
    fun newIntent(
        context: Context,
        url: String,
        title: String,
        headers: Map<String, String>? = null
    ): Intent = Intent().apply {
        // The activity is targeted by its class name string inside the caller's own package, so
        // renaming or moving the activity breaks this without a compile error.
        setClassName(context.packageName, PROGRESS_WEBVIEW_ACTIVITY_CLASS_NAME)
        withBaseParams(
            url = url,
            headers = headers,
            title = title
        )
    }

    companion object {
        /**
         * This is exposed for tests that check the resolved component.
         */
        @VisibleForTesting
        const val PROGRESS_WEBVIEW_ACTIVITY_CLASS_NAME = "fr.ixvator.libraries.webview.ProgressWebViewActivity"
        const val PROGRESS_WEBVIEW_ACTIVITY_URL_KEY = "url_extra_key"
        const val PROGRESS_WEBVIEW_ACTIVITY_HEADERS_KEY = "headers_extra_key"
        const val PROGRESS_WEBVIEW_ACTIVITY_TITLE_KEY = "title_extra_key"

        fun Intent.withBaseParams(
            url: String,
            headers: Map<String, String>? = null,
            title: String? = null,
            configure: Intent.() -> Unit = {}
        ): Intent = apply {
            putExtra(PROGRESS_WEBVIEW_ACTIVITY_URL_KEY, url)
            // Any Map that is not Serializable is silently stored as null, so the screen then
            // loads with no headers.
            putExtra(PROGRESS_WEBVIEW_ACTIVITY_HEADERS_KEY, headers as? Serializable)
            putExtra(PROGRESS_WEBVIEW_ACTIVITY_TITLE_KEY, title)
            // Runs after the base extras are set, so callers can add extras or overwrite these
            // keys.
            configure()
        }
    }
}
