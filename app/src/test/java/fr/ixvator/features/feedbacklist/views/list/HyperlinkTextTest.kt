/*
 * Checks that HyperlinkText routes a tap to the url of the link under the finger and ignores taps
 * on plain text. tapAt finds the only semantics node carrying text and asks it for its layout
 * through the GetTextLayoutResult action. It turns a character offset into a root-space point and
 * dispatches a real down/up pair to the Compose root view. The three taps hit "privacy policy",
 * plain text, then "terms", so the urls must come out in tap order with nothing for the middle
 * tap.
 */
package fr.ixvator.features.feedbacklist.views.list

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.TextLayoutResult
import fr.ixvator.features.feedbacklist.model.HyperLink
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * Native graphics give real text measurement, so each character box has a true size and position
 * to tap.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HyperlinkTextTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /** Taps the text at the middle of the character at [offset], as a finger would. */
    private fun tapAt(offset: Int) {
        val root = root(activity.findViewById<View>(android.R.id.content)!!)!!
        val text: SemanticsNode = root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
            .single { it.config.getOrNull(SemanticsProperties.Text) != null }
        val layouts = mutableListOf<TextLayoutResult>()
        // The action appends the current text layout to the list passed to it.
        text.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // Bounding boxes are relative to the text node, so the node's position in the root is
        // added to reach root coordinates.
        val point = text.positionInRoot + layouts.single().getBoundingBox(offset).center
        val time = SystemClock.uptimeMillis()
        (root as View).dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x, point.y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, point.x, point.y, 0))
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a tap on a link opens its own url, a tap beside the links opens nothing`() {
        val fullText = "Read the terms and the privacy policy"
        val opened = mutableListOf<String>()
        activity.setContent {
            HyperlinkText(
                fullText = fullText,
                links = listOf(HyperLink("terms", "https://site.example/terms"), HyperLink("privacy policy", "https://site.example/privacy")),
                onLinkClicked = { opened += it },
            )
        }
        ShadowLooper.idleMainLooper()

        // "privacy" starts at index 23, so this taps offset 25 inside the second link; offset 1
        // lands in "Read" and offset 10 inside "terms".
        tapAt(fullText.indexOf("privacy") + 2)
        tapAt(1)
        tapAt(fullText.indexOf("terms") + 1)

        assertEquals(listOf("https://site.example/privacy", "https://site.example/terms"), opened)
    }
}
