/*
 * Checks that the Custom Tabs intent built from a BrowserZenraDex carries two things: the referrer
 * Uri under Intent.EXTRA_REFERRER and the session extra that CustomTabsIntent adds. It runs under
 * Robolectric so that android.net.Uri and Intent work on the JVM.
 */
package fr.ixvator.connect.internal.utils

import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BrowserIntentBuilderTest {

    @Test
    fun `the browser intent carries the referrer beside the custom tab extras`() {
        val referrer = Uri.parse("android-app://fr.ixvator")
        val builder = BrowserIntentBuilder(BrowserZenraDex(Uri.parse("https://auth.example/authorize"), referrer))

        val intent = builder.buildCustomTabsIntent().intent

        // The typed getParcelableExtra overload is deprecated on newer API levels, and the
        // suppression keeps this read free of warnings.
        @Suppress("DEPRECATION")
        assertEquals(referrer, intent.getParcelableExtra<Uri>(Intent.EXTRA_REFERRER))
        assertTrue(intent.hasExtra(CustomTabsIntent.EXTRA_SESSION))
    }
}
