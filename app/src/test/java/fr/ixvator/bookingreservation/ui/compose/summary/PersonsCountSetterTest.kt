package fr.ixvator.bookingreservation.ui.compose.summary

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PersonsCountSetterTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val changes = mutableListOf<Int>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun show(currentValue: Int): Map<String, SemanticsNode> {
        activity.setContent {
            PersonsCountSetter(title = "Adults", description = null, help = null, currentValue = currentValue, minValue = 1, maxValue = 4, onValueChanged = { changes += it })
        }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.TestTag)?.let { it to node } }.toMap()
    }

    private val SemanticsNode.enabled get() = SemanticsProperties.Disabled !in config

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the count is held between its bounds and each button steps from the shown value`() {
        val aboveMax = show(7)
        assertEquals(listOf("4"), aboveMax.getValue(TEST_TAG_PERSONS_COUNT).config[SemanticsProperties.Text].map { it.text })
        assertFalse(aboveMax.getValue(TEST_TAG_INCREASE_BUTTON).enabled)
        aboveMax.getValue(TEST_TAG_DECREASE_BUTTON).config[SemanticsActions.OnClick].action!!()

        val atMin = show(1)
        assertFalse(atMin.getValue(TEST_TAG_DECREASE_BUTTON).enabled)
        assertTrue(atMin.getValue(TEST_TAG_INCREASE_BUTTON).enabled)
        atMin.getValue(TEST_TAG_INCREASE_BUTTON).config[SemanticsActions.OnClick].action!!()

        assertEquals(listOf(3, 2), changes)
    }
}
