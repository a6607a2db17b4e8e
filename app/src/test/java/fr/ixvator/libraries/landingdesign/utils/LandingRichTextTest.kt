/*
 * Renders LandingRichText in a Robolectric activity and checks the text it produces and its link
 * handling. Helpers find the compose root view by walking the view tree and flatten the unmerged
 * semantics tree into its text strings, so each test compares the exact rendered string, marks,
 * tabs and line breaks included.
 */
package fr.ixvator.libraries.landingdesign.utils

import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.landingdesign.R
import fr.ixvator.libraries.landingdesign.model.RichTextModel
import fr.ixvator.libraries.landingdesign.model.RichTextModel.BulletType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class LandingRichTextTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first, returning the first view that is a RootForTest, or null when none is found
     * below.
     */
    private fun root(view: View): View? =
        view.takeIf { it is RootForTest } ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun composeView() = root(activity.findViewById<View>(android.R.id.content)!!)!!

    /**
     * Parent texts first, then each child's in order; a node without Text contributes nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Idling lets the new content compose before the tree is read.
     */
    private fun show(texts: List<RichTextModel>, onClickLink: (Uri) -> Unit = {}) {
        activity.setContent { LandingRichText(texts, onClickLink = onClickLink) }
        ShadowLooper.idleMainLooper()
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `numbered items count up until another kind of item, with their tabs and line breaks`() {
        show(
            listOf(
                RichTextModel("one", bulletType = BulletType.Number, link = null),
                RichTextModel("two", bulletType = BulletType.Number, nbBreaklines = 1, link = null),
                RichTextModel("dot", bulletType = BulletType.Bullet, nbTabs = 1, link = null),
                RichTextModel("again", bulletType = BulletType.Number, link = null),
            ),
        )
        // A single string, so all items render in one text. Numbering restarts at 1 after the
        // bullet, "two" ends with one line break, the bullet item starts with one tab before "•",
        // and each number or mark is followed by a space.
        assertEquals(
            listOf("1 one2 two\n\t• dot1 again"),
            texts((composeView() as RootForTest).semanticsOwner.unmergedRootSemanticsNode),
        )
    }

    @Test
    fun `a tap on a link hands its uri on`() {
        val opened = mutableListOf<Uri>()
        val uri = Uri.parse("https://example.org/help")
        show(listOf(RichTextModel("help centre", link = uri)), onClickLink = { opened += it })
        val view = composeView()

        val time = SystemClock.uptimeMillis()
        // The tap lands at (2, 5), at the start of the only text, which is all link; a down then
        // an up 10 ms later counts as a tap.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 2f, 5f, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, 2f, 5f, 0))
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(uri), opened)
    }

    @Test
    fun `a ticked item gets the tick mark, a plain one no mark or space, and a missing text shows nothing`() {
        show(
            listOf(
                RichTextModel("free", bulletType = BulletType.Tick, link = null),
                RichTextModel("plain", bulletType = BulletType.None, link = null),
                RichTextModel(null, bulletType = BulletType.None, link = null),
            ),
        )
        // The tick mark is followed by a space, the None item adds neither mark nor space, and the
        // null text adds nothing at all.
        assertEquals(
            listOf(activity.getString(R.string.landing_bullet_tick) + " freeplain"),
            texts((composeView() as RootForTest).semanticsOwner.unmergedRootSemanticsNode),
        )
    }
}
