/*
 * Feeds two events to the rating event handler inside a Robolectric activity. It then collects
 * every activity the handler started, as action and data pairs. The help center event must open
 * the help center string as a view intent. The store event must open the market details page for
 * the app's own package.
 */
package fr.ixvator.rating.inapp.ui

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.ixvator.rating.R
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RatingEventHandlerTest {

    @Test
    fun `the help center event opens its page and the store event the app's store page`() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            RatingEventHandler(flowOf(RatingCardViewModel.Event.OpenHelpCenter, RatingCardViewModel.Event.OpenPlayStore))
        }
        // Lets the composition run the handler and consume both events before intents are read.
        ShadowLooper.idleMainLooper()

        val application = shadowOf(activity.application)
        // Started intents are drained from the activity, then from the application, until both
        // return null, because generateSequence stops at the first null; checking both catches an
        // intent started through either context.
        val opened = generateSequence { shadowOf(activity).nextStartedActivity ?: application.nextStartedActivity }
            .map { it.action to it.dataString }
            .toSet()
        assertEquals(
            setOf(
                Intent.ACTION_VIEW to activity.getString(R.string.rating_help_center_url),
                Intent.ACTION_VIEW to "market://details?id=${activity.packageName}",
            ),
            opened
        )
    }
}
