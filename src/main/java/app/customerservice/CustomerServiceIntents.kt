/*
 * Builds the Intent that opens CustomerServiceWebViewActivity. It passes title, url and headers
 * through putWebViewExtras and adds the cookies as a parcelable list under "intent:cookies".
 */
package app.customerservice

import android.content.Context
import android.content.Intent
import fr.ixvator.libraries.customerservicewebview.internal.CustomerServiceWebViewActivity
import fr.ixvator.libraries.customerservicewebview.internal.HttpCookieHolder
import java.net.HttpCookie
import navigation.putWebViewExtras

object CustomerServiceIntents {
    fun createIntent(
        context: Context,
        title: String?,
        url: String? = null,
        cookies: List<HttpCookie> = emptyList(),
        headers: Map<String, String> = emptyMap(),
    ): Intent {
        val intent = Intent(context, CustomerServiceWebViewActivity::class.java)

        intent.putWebViewExtras(
            title = title,
            url = url,
            headers = headers,
        ) {
            // putParcelableArrayListExtra takes Parcelable elements and java.net.HttpCookie is not
            // one, so each cookie is carried inside an HttpCookieHolder; whoever reads this extra
            // must use the same key.
            putParcelableArrayListExtra(
                "intent:cookies",
                ArrayList(cookies.map { HttpCookieHolder(cookie = it) }),
            )
        }

        return intent
    }
}
