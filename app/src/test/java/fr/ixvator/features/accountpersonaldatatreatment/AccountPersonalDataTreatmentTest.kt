/*
 * Checks that the personal data treatment content opens a link only when its click-here text is
 * tapped, by sending touch events at character positions. Native graphics mode gives text a real
 * layout. This lets tap ask a text node for its layout result, take the bounding box of one
 * character and add the node's position in the root. It then dispatches a down and up pair at that
 * point on the Compose root view. Each tap drains the looper so the click callback runs before the
 * next tap.
 */
package fr.ixvator.features.accountpersonaldatatreatment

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
import fr.ixvator.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AccountPersonalDataTreatmentTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Both null checks throw if the content view holds no Compose root.
     */
    private fun rootView() = root(activity.findViewById<View>(android.R.id.content)!!)!!

    /**
     * Joins the node's text pieces; with several pieces joinToString puts a comma between them.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

    /** Taps [node] in the middle of the character at [offset], as a finger would. */
    private fun tap(node: SemanticsNode, offset: Int) {
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        // single throws unless exactly one layout is reported; positionInRoot is relative to the
        // Compose root, the same view that receives the touch events below.
        val point = node.positionInRoot + layouts.single().getBoundingBox(offset).center
        val view = rootView() as View
        val time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, point.x, point.y, 0))
        // The up event comes 10 ms after the down at the same point, so it reads as a tap, not as
        // a move.
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, point.x, point.y, 0))
        ShadowLooper.idleMainLooper()
    }

    @After
    fun tearDown() {
        // Setting empty content disposes the composition before the next test.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `each right's click-here opens its own page, its description opens nothing`() {
        val opened = mutableListOf<String>()
        activity.setContent { AccountPersonalDataTreatment(onLinkClicked = { opened += it }) }
        ShadowLooper.idleMainLooper()
        val clickHere = activity.getString(R.string.account_personal_data_treatment_click_here)
        // The rows are the unmerged nodes whose text ends with the click-here string; their order
        // in the tree sets the order the expected URLs must follow.
        val rows = rootView().semanticsOwner.getAllSemanticsNodes(mergingEnabled = false).filter { it.text().endsWith(clickHere) }

        rows.forEach { row ->
            tap(row, 1)
            tap(row, row.text().length - 2)
        }

        // One URL per row, so only the click-here tap of each row may open something.
        assertEquals(
            listOf(
                R.string.account_personal_data_treatment_treatment_period_retention_data_url,
                R.string.account_personal_data_treatment_treatment_data_protection_url,
                R.string.account_personal_data_treatment_treatment_access_rights_url,
            ).map(activity::getString),
            opened,
        )
    }
}
