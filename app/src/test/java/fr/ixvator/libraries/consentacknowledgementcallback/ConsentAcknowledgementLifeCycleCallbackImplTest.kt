/*
 * Wires a ConsentAcknowledgementManager, whose use case always answers true and whose scope is
 * Unconfined, into the lifecycle callback, then feeds it resume and pause events by hand. It
 * checks that an activity of an excluded class is neither tracked nor sent the wall, while the
 * wall stays ready. The next resumed activity that is not excluded gets the wall activity started,
 * and pausing it clears the tracked activity. The activities are only built with get(), so no
 * lifecycle events reach the callback except the calls made here.
 */
package fr.ixvator.libraries.consentacknowledgementcallback

import android.app.Activity
import fr.ixvator.features.consentacknowledgmentwall.ConsentAcknowledgmentWallNavigator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConsentAcknowledgementLifeCycleCallbackImplTest {

    /**
     * Gives the exclusion list its own class to match, distinct from the plain Activity used for
     * the screen.
     */
    class ExcludedActivity : Activity()

    @Test
    fun `a pending wall waits past excluded activities, opens on the next resumed one, and a pause forgets it`() {
        /**
         * Unconfined runs the launched check at once on the calling thread, so its result is
         * visible without waiting.
         */
        val manager = ConsentAcknowledgementManager(
            CoroutineScope(Dispatchers.Unconfined),
            object : NeedConsentAcknowledgmentUseCase {
                override suspend fun invoke() = true
            },
            ConsentAcknowledgmentWallNavigator(),
        )
        val callback = ConsentAcknowledgementLifeCycleCallbackImpl(manager, listOf(ExcludedActivity::class.java))
        val excluded = Robolectric.buildActivity(ExcludedActivity::class.java).get()
        val screen = Robolectric.buildActivity(Activity::class.java).get()

        callback.onActivityResumed(excluded)
        assertNull(manager.currentActivity)
        assertNull(shadowOf(excluded).nextStartedActivity)
        /**
         * The positive answer is kept as ready even though the excluded activity received no wall.
         */
        assertTrue(manager.wallReady)

        callback.onActivityResumed(screen)
        /**
         * Compares only the component, so the started intent only has to target the same activity
         * as the navigator's intent.
         */
        assertEquals(ConsentAcknowledgmentWallNavigator().newIntent(screen).component, shadowOf(screen).nextStartedActivity.component)

        callback.onActivityPaused(screen)
        assertNull(manager.currentActivity)
    }
}
