package fr.ixvator.libraries.searchfilterscompose.filters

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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchFiltersSelectFilterEntryTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val calls = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows the entry, taps it and returns the texts it shows. */
    private fun tap(isSelected: Boolean, aggregationNumber: Long?): List<String> {
        activity.setContent {
            SearchFiltersSelectFilterEntry("Diesel", aggregationNumber, isSelected, Color.NoColor, { calls += "select" }, { calls += "unselect" })
        }
        ShadowLooper.idleMainLooper()
        val shown = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        shown.single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!()
        return shown.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a tap selects an unselected entry and unselects a selected one, the count shows only when known`() {
        assertEquals(listOf("Diesel", "12"), tap(isSelected = false, aggregationNumber = 12))
        assertEquals(listOf("Diesel"), tap(isSelected = true, aggregationNumber = null))

        assertEquals(listOf("select", "unselect"), calls)
    }
}
