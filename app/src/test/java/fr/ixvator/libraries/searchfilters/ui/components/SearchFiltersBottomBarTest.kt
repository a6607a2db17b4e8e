/*
 * Checks formatSubmitButtonLabel, which adds the ad count in brackets after the label when the
 * state is ShowAdCount and returns the bare label when it is HideAdCount.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import fr.ixvator.libraries.searchfilters.AdCountState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchFiltersBottomBarTest {

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the submit label carries the ad count only while it is shown`() {
        val labels = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // formatSubmitButtonLabel is called inside setContent, so it runs during composition.
            // The guard stops a recomposition from appending the labels a second time.
            if (labels.isEmpty()) {
                labels += formatSubmitButtonLabel("Show ads", AdCountState.ShowAdCount(12))
                labels += formatSubmitButtonLabel("Show ads", AdCountState.HideAdCount)
            }
        }
        ShadowLooper.idleMainLooper()

        // ShowAdCount of 12 gives the label, a space and then the count in brackets.
        assertEquals(listOf("Show ads (12)", "Show ads"), labels)
    }
}
