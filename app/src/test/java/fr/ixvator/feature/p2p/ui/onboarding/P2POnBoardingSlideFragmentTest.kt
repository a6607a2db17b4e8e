/*
 * Attaches onboarding slides from the slides adapter to a real fragment host, then checks what
 * each slide shows and which listener call its button and skip link make. Each slide comes from a
 * fresh activity, so one slide's events never mix with another's.
 */
package fr.ixvator.feature.p2p.ui.onboarding

import android.app.Application
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import fr.ixvator.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = P2POnBoardingSlideFragmentTest.InjectingApplication::class)
class P2POnBoardingSlideFragmentTest {

    /**
     * An application whose injector does nothing lets the slide fragment be attached under the
     * test runner without a dependency graph.
     */
    class InjectingApplication : Application(), HasAndroidInjector {
        override fun androidInjector() = AndroidInjector<Any> { }
    }

    /**
     * The host implements the slide's listener and logs each call, so a test can tell which action
     * a click triggered.
     */
    class HostActivity : FragmentActivity(), P2POnBoardingSlideFragment.Listener {
        val events = mutableListOf<String>()

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // showSlide adds fragments to this id, so the content view must carry it before any
            // slide is committed.
            setContentView(FrameLayout(this).apply { id = R.id.container })
        }

        override fun onNextButtonClick() {
            events += "next"
        }

        override fun onOnBoardingCompleted() {
            events += "completed"
        }
    }

    /**
     * The adapter is built with the user type and asked for the step's fragment, and commitNow
     * attaches it synchronously, so its view exists when requireView runs.
     */
    private fun showSlide(step: Int, userType: Int): Pair<HostActivity, View> {
        val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        val slide = P2POnBoardingSlidesAdapter(activity.supportFragmentManager, userType).getItem(step)
        activity.supportFragmentManager.beginTransaction().add(R.id.container, slide).commitNow()
        return activity to slide.requireView()
    }

    @Test
    fun `the last slide's button completes the onboarding and hides skip, an earlier one moves on`() {
        // On the last step the button reads the let's-go string, skip is invisible, and a click
        // reports completion rather than next.
        val (lastHost, last) = showSlide(P2POnBoardingSlideFragment.STEP_4, P2POnBoardingSlideFragment.BUYER)
        val button = last.requireViewById<Button>(R.id.p2pOnBoardingButton)
        assertEquals(lastHost.getString(R.string.on_boarding_lets_go), button.text.toString())
        assertEquals(View.INVISIBLE, last.requireViewById<TextView>(R.id.p2pOnBoardingSkip).visibility)
        button.performClick()
        assertEquals(listOf("completed"), lastHost.events)

        // On the first step the button moves to the next slide and skip ends the onboarding.
        val (firstHost, first) = showSlide(P2POnBoardingSlideFragment.STEP_1, P2POnBoardingSlideFragment.SELLER)
        first.requireViewById<Button>(R.id.p2pOnBoardingButton).performClick()
        first.requireViewById<TextView>(R.id.p2pOnBoardingSkip).performClick()
        assertEquals(listOf("next", "completed"), firstHost.events)
    }

    @Test
    fun `each slide shows the logo of its step`() {
        (P2POnBoardingSlideFragment.STEP_1..P2POnBoardingSlideFragment.STEP_4).forEach { step ->
            val (_, slide) = showSlide(step, P2POnBoardingSlideFragment.SELLER)
            // A drawable must be set on the image for every step from STEP_1 to STEP_4.
            assertNotNull(slide.requireViewById<ImageView>(R.id.p2pOnBoardingSlideImage).drawable)
        }
    }
}
