/*
 * Starts the Klarna web view activity with a replacement web view delegate that captures the
 * URL-loading callback instead of drawing a web view. The test then feeds URLs to that captured
 * callback. An ordinary page URL is not overridden and leaves the activity running. The success
 * redirect URI is overridden, finishes the activity, and sets RESULT_OK with a Success result
 * extra.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import fr.ixvator.features.selectpaymentmethod.split.ui.methods.klarna.webview.KlarnaWebViewViewModel.KlarnaRedirectResult
import fr.ixvator.libraries.webview.ProgressWebViewDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KlarnaWebViewActivityTest {

    @Test
    fun `the success redirect ends the web flow with its result, other urls load in the web view`() {
        // Throws until the delegate has been invoked, so any call made before the activity builds
        // its content fails with a clear message.
        var shouldOverride: (Uri?) -> Boolean = { error("web view not built") }
        val controller = Robolectric.buildActivity(KlarnaWebViewActivity::class.java)
        // Set before setup so the theme is in place when the activity is created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        // Assigned on the unstarted activity so its content uses this delegate instead of a real
        // one.
        controller.get().progressWebViewDelegate = object : ProgressWebViewDelegate {
            override fun invoke(
                title: String,
                url: String,
                headers: Map<String, String>,
                onUpClicked: () -> Unit,
                shouldOverrideUrlLoading: (Uri?) -> Boolean,
                onWebViewCreated: (WebView) -> Unit,
                modifier: Modifier
            ): @Composable () -> Unit {
                // Keeps the activity's own URL callback for the test to call directly, and returns
                // empty content.
                shouldOverride = shouldOverrideUrlLoading
                return {}
            }
        }
        val activity = controller.setup().get()

        // False lets the web view load this URL itself, and the activity stays open.
        assertFalse(shouldOverride(Uri.parse("https://pay.example/klarna")))
        assertFalse(activity.isFinishing)

        // The redirect URI is handled by the activity: true is returned and the activity finishes
        // with its result.
        assertTrue(shouldOverride(Uri.parse("lbc://authorize/redirect/success")))
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The typed `getParcelableExtra` overload used here is deprecated on newer API levels.
        @Suppress("DEPRECATION")
        assertEquals(
            KlarnaRedirectResult.Success,
            shadowOf(activity).resultIntent.getParcelableExtra<KlarnaRedirectResult>("klarna:redirect_result_key")
        )
    }
}
