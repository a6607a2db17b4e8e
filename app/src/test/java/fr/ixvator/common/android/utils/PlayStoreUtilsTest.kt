/*
 * Checks PlayStoreUtils. getLbcPlayStoreIntent must give an ACTION_VIEW intent on a market link
 * whose id query parameter is APPLICATION_ID. openLbcPlayStore must fall back to the web store
 * page when no app handles the market link.
 */
package fr.ixvator.common.android.utils

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PlayStoreUtilsTest {

    @Test
    fun `the store intent views a link that names the application`() {
        val intent = PlayStoreUtils.getLbcPlayStoreIntent(RuntimeEnvironment.getApplication())

        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market", intent.data!!.scheme)
        assertEquals(PlayStoreUtils.APPLICATION_ID, intent.data!!.getQueryParameter("id"))
    }

    @Test
    fun `without a store app the store page opens in the browser`() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val web = Uri.parse("https://play.google.com/store/apps/details?id=fr.ixvator")
        // With checkActivities on, Robolectric refuses to start an intent that no registered
        // activity resolves. The market intent therefore fails, and only the web link, which the
        // fake browser below resolves, can start.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(Intent.ACTION_VIEW, web),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } },
        )

        PlayStoreUtils.openLbcPlayStore(activity)

        // The started intent must carry exactly the web URI registered above.
        assertEquals(web, shadowOf(activity).nextStartedActivity.data)
    }
}
