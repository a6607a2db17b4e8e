/*
 * Checks onCreateWindow. For an anchor hit-test result, it starts an ACTION_VIEW activity for that
 * link and returns false. For an unknown type with no link, it starts nothing and still returns
 * false. Robolectric shadows supply the hit-test result and record started activities.
 */
package com.oblera.domain.messaging.ui.integration

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView

@RunWith(RobolectricTestRunner::class)
class IntegrationWebChromeClientTest {

    @Test
    fun `a new window opens the touched link outside the web view, and nothing without a link`() {
        // A started activity gives the web view a context that can launch intents, and its shadow
        // records them.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val webView = WebView(activity)
        val client = IntegrationWebChromeClient()

        shadowOf(webView).setHitTestResult(
            ShadowWebView.createHitTestResult(WebView.HitTestResult.SRC_ANCHOR_TYPE, "https://x.test/doc")
        )
        // False tells WebView that no new window was created.
        assertFalse(client.onCreateWindow(webView, false, true, null))
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse("https://x.test/doc"), started.data)

        shadowOf(webView).setHitTestResult(
            ShadowWebView.createHitTestResult(WebView.HitTestResult.UNKNOWN_TYPE, null)
        )
        assertFalse(client.onCreateWindow(webView, false, true, null))
        // The previous read took the recorded intent off the queue, so null here means the second
        // call started nothing.
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
