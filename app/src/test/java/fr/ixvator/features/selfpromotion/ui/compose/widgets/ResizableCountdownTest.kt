/*
 * Renders the countdown widget with one value per time unit and reads back every text in the
 * composed tree, in tree order. Each unit must appear as two single-digit texts, then a separator
 * for every unit except seconds, then the unit's plural label. The chosen values push the digits
 * past both clamps, while the labels are still picked from the raw values.
 */
package fr.ixvator.features.selfpromotion.ui.compose.widgets

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.selfpromotion.R
import fr.ixvator.libraries.selfpromotioncore.ui.SelfPromotionTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ResizableCountdownTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order: a node's own texts come before its children's, so the list follows the tree
     * order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    @After
    fun tearDown() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `each unit shows two clamped digits with its label, and only the seconds have no separator after them`() {
        // 3 days fits; 150 hours is above 99; -5 minutes is below 0; 7 seconds needs a leading
        // zero.
        val remaining = TimeRemaining(
            days = TimeUnitValue(3, TimeUnit.DAYS),
            hours = TimeUnitValue(150, TimeUnit.HOURS),
            minutes = TimeUnitValue(-5, TimeUnit.MINUTES),
            seconds = TimeUnitValue(7, TimeUnit.SECONDS),
        )
        activity.setContent { ResizableCountdown(SelfPromotionTheme.MAIN, remaining) }
        // Lets the composition run before the tree is read.
        ShadowLooper.idleMainLooper()
        val shown = texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)

        val res = activity.resources
        // Hours show 9 and 9, clamped at 99, while the label uses 150. Minutes show 0 and 0 while
        // the label uses -5.
        assertEquals(
            listOf(
                "0", "3", ":", res.getQuantityString(R.plurals.self_promotion_countdown_days, 3),
                "9", "9", ":", res.getQuantityString(R.plurals.self_promotion_countdown_hours, 150),
                "0", "0", ":", res.getQuantityString(R.plurals.self_promotion_countdown_minutes, -5),
                "0", "7", res.getQuantityString(R.plurals.self_promotion_countdown_seconds, 7),
            ),
            shown,
        )
    }
}
