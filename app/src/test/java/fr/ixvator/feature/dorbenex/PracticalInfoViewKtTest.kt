/*
 * Calls launchInCustomTabs from a plain Activity with a help page Uri. When the package manager
 * resolves an http view intent to a browser, the next started activity carries that Uri and no
 * toast appears. With nothing registered, no activity starts and a toast shows the no-browser
 * text.
 */
package fr.ixvator.feature.dorbenex

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PracticalInfoViewKtTest {

    private val url = Uri.parse("https://help.example/practical-info")

    @Test
    fun `the page opens in a browser tab when a browser is installed`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The resolver is registered for a generic http view intent, not for the page's own Uri.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, Uri.parse("http://classifieds.example")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } },
        )

        launchInCustomTabs(activity, url)

        assertEquals(url, shadowOf(activity).nextStartedActivity.data)
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun `without a browser a toast says so and nothing is opened`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        launchInCustomTabs(activity, url)

        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.common_no_browser_installed), ShadowToast.getTextOfLatestToast())
    }
}
