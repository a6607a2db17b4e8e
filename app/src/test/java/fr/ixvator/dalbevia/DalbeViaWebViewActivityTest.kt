/*
 * Drives DalbeViaWebViewActivity through Robolectric to check what it does with the url and
 * headers passed through newIntent. The WebView loads the url with those headers as extra HTTP
 * headers, each header is also set as a cookie for the url's host, and the title comes from a
 * string resource. The test also checks that the activity refuses to be created without those
 * extras.
 */
package fr.ixvator.dalbevia

import android.content.Intent
import android.webkit.CookieManager
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DalbeViaWebViewActivityTest {

    @Test
    fun `the payment page loads with its headers, each also stored as a cookie of the url's host`() {
        val context = RuntimeEnvironment.getApplication()
        val url = "https://pay.example.test/form"
        val headers = mapOf("token" to "t1")
        val activity = Robolectric.buildActivity(
            DalbeViaWebViewActivity::class.java,
            DalbeViaWebViewActivity.newIntent(context, url, headers),
        ).setup().get()

        val webView = activity.findViewById<WebView>(fr.ixvator.libraries.webview.R.id.webView)!!
        assertEquals(url, shadowOf(webView).lastLoadedUrl)
        assertEquals(headers, shadowOf(webView).lastAdditionalHttpHeaders)
        // The cookie is looked up by host, so it must have been set for pay.example.test, the host
        // of the loaded url.
        assertTrue(CookieManager.getInstance().getCookie("pay.example.test").contains("token=t1"))
        assertEquals(context.getString(R.string.p2p_direct_payment_feature_button), activity.title.toString())

        // Started without newIntent's extras, the screen refuses to open.
        assertThrows(IllegalArgumentException::class.java) {
            Robolectric.buildActivity(DalbeViaWebViewActivity::class.java, Intent(context, DalbeViaWebViewActivity::class.java)).create()
        }
    }
}
