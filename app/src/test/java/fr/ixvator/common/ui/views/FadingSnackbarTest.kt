/*
 * Checks FadingSnackbar's show, action and auto-hide timing, with the main looper advanced by
 * hand. The snackbar is set as the content of a real activity. The action button is looked up by
 * id each time it is used, and every call is recorded in order in a list.
 */
package fr.ixvator.common.ui.views

import android.app.Activity
import android.view.View
import android.widget.Button
import fr.ixvator.common.R
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FadingSnackbarTest {

    // Attached to a window, as its fade animations only run there.
    private val snackbar = Robolectric.buildActivity(Activity::class.java).setup().get().let { activity ->
        FadingSnackbar(activity, Robolectric.buildAttributeSet().build()).also { activity.setContentView(it) }
    }
    /**
     * This is a getter, so each access finds the button again in the current view tree.
     */
    private val action get() = snackbar.findViewById<Button>(R.id.snackbar_action)!!

    @Test
    fun `the action runs its callback and hides the bar once it has faded in`() {
        val calls = mutableListOf<String>()
        snackbar.show(messageText = "Ad saved", actionId = android.R.string.ok, duration = FadingSnackbar.Duration.INFINITE,
            actionClick = { calls += "action" }, dismissListener = { calls += "dismissed" })

        // The first click comes during the fade-in: the callback runs, but the bar stays visible.
        action.performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(listOf("action"), calls)
        assertEquals(View.VISIBLE, snackbar.visibility)

        // After 300 ms the fade-in is over, so this click runs the action and also dismisses the
        // bar. Once the fade-out ends, the bar is GONE and the dismiss listener has run.
        action.performClick()
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS)
        assertEquals(listOf("action", "action", "dismissed"), calls)
        assertEquals(View.GONE, snackbar.visibility)
    }

    @Test
    fun `a timed bar without action hides itself after its duration`() {
        var dismissed = false
        snackbar.show(messageText = "Ad saved", duration = FadingSnackbar.Duration.SHORT, dismissListener = { dismissed = true })
        // No actionId was given, so the action button is hidden.
        assertEquals(View.GONE, action.visibility)

        // At 1700 ms the SHORT bar is still shown. By 2100 ms it has faded out and called its
        // dismiss listener.
        ShadowLooper.idleMainLooper(1700, TimeUnit.MILLISECONDS)
        assertEquals(View.VISIBLE, snackbar.visibility)
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        assertEquals(View.GONE, snackbar.visibility)
        assertEquals(true, dismissed)
    }
}
