package fr.ixvator.common.extensions

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import fr.ixvator.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ContextExtensionsTest {

    @Test
    fun `a link without scheme opens as http in a browser, and without a browser a message says so`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        activity.openUrl("www.example.org/faq")
        assertEquals(null, shadowOf(activity).nextStartedActivity)
        assertEquals(activity.getString(R.string.common_no_browser_installed), ShadowToast.getTextOfLatestToast())

        val browser = ComponentName("org.example.browser", "org.example.browser.Main")
        // The component must exist in the package manager before an intent filter can be attached
        // to it.
        shadowOf(activity.packageManager).addActivityIfNotPresent(browser)
        shadowOf(activity.packageManager).addIntentFilterForActivity(
            browser,
            IntentFilter(Intent.ACTION_VIEW).apply {
                // CATEGORY_DEFAULT is needed for an implicit startActivity to match this filter.
                addCategory(Intent.CATEGORY_DEFAULT)
                addDataScheme("http")
            },
        )
        activity.openUrl("www.example.org/faq")
        assertEquals(Uri.parse("http://www.example.org/faq"), shadowOf(activity).nextStartedActivity.data)
    }
}
