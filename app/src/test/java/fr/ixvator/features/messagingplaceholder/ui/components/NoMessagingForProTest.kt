/*
 * Renders NoMessagingForPro in a fresh activity and collects every text in its semantics tree. The
 * result must equal the description and disclaimer strings in that order, both in the default
 * configuration and in landscape.
 */
package fr.ixvator.features.messagingplaceholder.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.messagingplaceholder.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NoMessagingForProTest {

    private fun shown(): List<String> {
        // A new activity per call means it is built under the current test's configuration,
        // including the land qualifier.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { NoMessagingForPro() }
        ShadowLooper.idleMainLooper()
        // Every Text value is collected in pre-order, so any extra text or a different order fails
        // the comparison.
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
    }

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * A getter, so the strings are resolved from the application each time it is read.
     */
    private val expected
        get() = listOf(R.string.messagingplaceholder_no_messaging_for_pro_description, R.string.messagingplaceholder_no_messaging_for_pro_disclaimer)
            .map(org.robolectric.RuntimeEnvironment.getApplication()::getString)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a pro account is told why messaging is off, upright`() = assertEquals(expected, shown())

    @Test
    @Config(qualifiers = "land")
    fun `a pro account is told why messaging is off, on its side`() = assertEquals(expected, shown())
}
