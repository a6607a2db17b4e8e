/*
 * Builds CustomerServiceWebViewActivity from an intent whose "intent:cookies" extra carries
 * HttpCookieHolder parcelables, and calls configureWebView directly. The activity is only created
 * with get(), not taken through its lifecycle. The platform CookieManager is then read to check
 * that cookies stored earlier are gone and each passed cookie is set for its own domain.
 */
package fr.ixvator.libraries.customerservicewebview.internal

import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import java.net.HttpCookie
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CustomerServiceWebViewActivityTest {

    /**
     * The value is "v-" plus the name, so each cookie read back shows which one it came from.
     */
    private fun cookie(name: String, domain: String, secure: Boolean) = HttpCookieHolder(
        HttpCookie(name, "v-$name").apply {
            this.domain = domain
            path = "/"
            this.secure = secure
        },
    )

    @Test
    fun `the intent's cookies replace the stored ones, each set for its own domain`() {
        val cookies = CookieManager.getInstance()
        // Puts a cookie on an unrelated domain that must be gone after configuration.
        cookies.setCookie("https://old.example.test", "stale=1")
        val intent = Intent(RuntimeEnvironment.getApplication(), CustomerServiceWebViewActivity::class.java)
            .putParcelableArrayListExtra("intent:cookies", arrayListOf(cookie("session", "help.example.test", secure = true), cookie("lang", "faq.example.test", secure = false)))
        val activity = Robolectric.buildActivity(CustomerServiceWebViewActivity::class.java, intent).get()

        activity.configureWebView(WebView(activity))

        // The old cookie is removed even though the intent does not mention it, so the store is
        // replaced, not merged.
        assertNull(cookies.getCookie("https://old.example.test"))
        assertEquals("session=v-session", cookies.getCookie("https://help.example.test"))
        // Read over http: the lang cookie is not Secure, so it is still returned there.
        assertEquals("lang=v-lang", cookies.getCookie("http://faq.example.test"))
    }
}
