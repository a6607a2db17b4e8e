/*
 * Renders ClickableHtmlText in a Robolectric activity and taps its Compose root view to check that
 * a tap over the URL-annotated span hands that URL to onClick, while a tap over plain text hands
 * on nothing. The activity is built when the test class is instantiated. root() finds the Compose
 * root inside the content frame. tap() sends a down/up pair at a given x and drains the main
 * looper, so the click callback has run before the next assertion reads the list.
 */
package fr.ixvator.libraries.compose.common

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withAnnotation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ClickableHtmlTextTest {

    /**
     * setup() takes the activity through create, start and resume, so setContent can compose at
     * once.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search that returns the view itself when it is a RootForTest. Otherwise it
     * returns the first match among its children, taken in index order. A view that is not a
     * ViewGroup ends its branch with null.
     */
    private fun root(view: View): View? =
        view.takeIf { it is RootForTest } ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun tap(view: View, x: Float) {
        val time = SystemClock.uptimeMillis()
        // A y of 5 px puts both events on the first line of text, near the top of the view.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 5f, 0))
        // The UP comes 10 ms after the DOWN at the same point, so the gesture is a short tap with
        // no movement.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, x, 5f, 0))
        // Touch handling posts work to the main looper, so this drains it before tap() returns.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Runs any tasks still queued on the main looper once each test ends.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @OptIn(ExperimentalTextApi::class)
    @Test
    fun `a tap on a link hands its url on, a tap on plain text does nothing`() {
        val opened = mutableListOf<String>()
        val text = buildAnnotatedString {
            // "terms" takes offsets 0 to 4, so a tap at x = 2 lands on its first character.
            withAnnotation(UrlAnnotation("https://example.org/terms")) { append("terms") }
            // The long plain tail lets the test tap near the right edge of the view on text that
            // carries no URL.
            append(" and a long plain sentence after the link")
        }
        activity.setContent { ClickableHtmlText(annotatedString = text, onClick = { _, url -> opened += url }) }
        // Composes the content so the Compose root exists before root() searches for it.
        ShadowLooper.idleMainLooper()
        val composeView = root(activity.findViewById<View>(android.R.id.content)!!)!!

        tap(composeView, 2f)
        assertEquals(listOf("https://example.org/terms"), opened)

        // Taps 5 px from the right edge; an unchanged list shows onClick was not called again.
        tap(composeView, composeView.width - 5f)
        assertEquals(listOf("https://example.org/terms"), opened)
    }
}
