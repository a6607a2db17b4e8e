package fr.ixvator.feature.webview

import android.content.Context
import android.content.Intent
import fr.ixvator.R
import fr.ixvator.common.webview.CommonWebViewActivity

/**
 * Generic activity displaying HTML content in a web view.
 */
open class WebViewActivity : CommonWebViewActivity() {

    companion object {
        /**
         * Create a generic `WebViewActivity` intent with custom title.
         *
         * @param context Current context reference
         * @param url     Web URL to open
         * @param title   Title of the screen, the app name by default
         * @return Intent to start an instance of [WebViewActivity]
         */
        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, url: String, title: String = context.getString(R.string.app_name)): Intent {
            // The target is always WebViewActivity itself, even when called from a subclass,
            // because the companion is not inherited.
            val intent = Intent(context, WebViewActivity::class.java)
            // Passed to the base activity as extras; the base activity reads them back to load the
            // URL and set the title.
            putBaseParam(intent, url, title = title)
            return intent
        }
    }

}
