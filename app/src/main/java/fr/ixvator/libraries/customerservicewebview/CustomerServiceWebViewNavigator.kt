package fr.ixvator.libraries.customerservicewebview

import android.content.Context
import android.content.Intent

/**
 * A navigator to create an [Intent] to be able to navigate to the web view.
 */
interface CustomerServiceWebViewNavigator {

    /**
     * Creates an [Intent] for the web view.
     *
     * @param context The android context.
     * @param url The url to load with the webview.
     * @param title The title of the webview page.
     * @param cookies The cookies that need to be applied
     * @param headers The headers that needs to apply
     * @return WebView Intent
     */
    fun newIntent(
        context: Context,
        url: String,
        title: String? = null,
        cookies: List<Cookie> = listOf(),
        headers: Map<String, String> = mapOf()
    ): Intent
}
