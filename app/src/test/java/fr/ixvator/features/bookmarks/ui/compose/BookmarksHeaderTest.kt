package fr.ixvator.features.bookmarks.ui.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.collections.immutable.persistentMapOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class BookmarksHeaderTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private fun SemanticsNode.texts() = nodes(this).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `tabs come in key order with a badge only for a count, and only another tab is handed on`() {
        val clicked = mutableListOf<Int>()
        activity.setContent {
            BookmarksHeader(
                tabs = persistentMapOf(1 to ("Searches" to 0), 0 to ("Ads" to 3)),
                selectedIndex = 0,
                showBackButton = false,
                onTabClick = { clicked += it },
                onBackClick = {},
            )
        }
        ShadowLooper.idleMainLooper()
        val tabs = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { SemanticsProperties.Selected in it.config }

        assertEquals(listOf(listOf("Ads", "3"), listOf("Searches")), tabs.map { it.texts() })
        tabs.forEach { it.config[SemanticsActions.OnClick].action!!() }
        assertEquals(listOf(1), clicked)
    }
}
