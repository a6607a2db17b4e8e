/*
 * Drives ActivityTracker through Robolectric activities and fragment transactions: an activity
 * that owns view models becomes the foreground one, and of its fragments only instances of a class
 * in listeners become currentFragment.
 */
package ad.tracking2

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ActivityTrackerTest {

    class WatchedFragment : Fragment()

    class OtherFragment : Fragment()

    @Test
    fun `an app activity with view models becomes current and its watched fragments are followed`() {
        val tracker = ActivityTracker()
        /**
         * Before application is set, requireApplication throws IllegalStateException.
         */
        assertThrows(IllegalStateException::class.java) { tracker.requireApplication() }
        tracker.application = RuntimeEnvironment.getApplication()
        /**
         * Only WatchedFragment is listed, so OtherFragment must be ignored.
         */
        tracker.listeners = setOf(WatchedFragment::class)

        // A plain activity owns no view models, so it is not tracked.
        tracker.onActivityCreated(Robolectric.buildActivity(Activity::class.java).setup().get(), null)
        assertFalse(tracker.getForegroundState().value)

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        /**
         * A FragmentActivity owns view models, so creating it turns the foreground state true.
         */
        tracker.onActivityCreated(activity, null)
        assertTrue(tracker.getForegroundState().value)

        val other = OtherFragment()
        /**
         * commitNow runs each transaction at once, so the fragment callbacks have happened before
         * the next assertion.
         */
        activity.supportFragmentManager.beginTransaction().add(other, "other").commitNow()
        /**
         * An unlisted fragment leaves currentFragment empty.
         */
        assertNull(tracker.currentFragment.get())

        val watched = WatchedFragment()
        activity.supportFragmentManager.beginTransaction().add(watched, "watched").commitNow()
        assertSame(watched, tracker.currentFragment.get())

        activity.supportFragmentManager.beginTransaction().remove(other).commitNow()
        /**
         * Removing the unlisted fragment keeps the watched one current; removing the watched one
         * clears it.
         */
        assertSame(watched, tracker.currentFragment.get())
        activity.supportFragmentManager.beginTransaction().remove(watched).commitNow()
        assertNull(tracker.currentFragment.get())
    }
}
