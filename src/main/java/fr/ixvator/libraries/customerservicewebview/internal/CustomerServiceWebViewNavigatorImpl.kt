/*
 * Builds the Intent that launches CustomerServiceWebViewActivity, with the URL, optional title,
 * cookies and headers as extras. Whatever reads them back must use these same four keys.
 */
package fr.ixvator.libraries.customerservicewebview.internal

import android.content.Context
import android.content.Intent
import fr.ixvator.libraries.customerservicewebview.Cookie
import fr.ixvator.libraries.customerservicewebview.CustomerServiceWebViewNavigator
import java.io.Serializable
import javax.inject.Inject

internal class CustomerServiceWebViewNavigatorImpl @Inject constructor() :
    CustomerServiceWebViewNavigator {

    override fun newIntent(
        context: Context,
        url: String,
        title: String?,
        cookies: List<Cookie>,
        headers: Map<String, String>
    ): Intent {
        return Intent(context, CustomerServiceWebViewActivity::class.java).apply {
            // The cookies are copied into an ArrayList because this extra API accepts only
            // ArrayList, and each Cookie goes in as a Parcelable.
            putParcelableArrayListExtra(
                /* key = */ COOKIES_INTENT_KEY,
                /* value = */ ArrayList(cookies)
            )
            putExtra(
                /* key = */ "url_extra_key",
                /* value = */ url
            )
            // A null title is stored as a null extra.
            putExtra(
                /* key = */ "title_extra_key",
                /* value = */ title
            )
            // The cast selects the Serializable putExtra overload, and it throws
            // ClassCastException if the map passed in is not Serializable.
            putExtra(
                /* key = */ "headers_extra_key",
                /* value = */ headers as Serializable
            )
        }
    }
}
