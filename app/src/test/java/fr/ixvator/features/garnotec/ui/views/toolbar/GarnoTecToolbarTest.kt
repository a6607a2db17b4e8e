package fr.ixvator.features.garnotec.ui.views.toolbar

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.garnotec.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GarnoTecToolbarTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val clicks = mutableListOf<String>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows the toolbar, clicks each of its buttons and returns their descriptions. */
    private fun showAndClick(state: ToolbarState): List<String> {
        activity.setContent { GarnoTecToolbar(state = state, onBackClick = { clicks += "back" }, onCloseClick = { clicks += "close" }) }
        ShadowLooper.idleMainLooper()
        val buttons = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config }
        buttons.forEach { it.config[SemanticsActions.OnClick].action!!() }
        return buttons.flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the toolbar always goes back and offers to close only when asked`() {
        val withClose = showAndClick(ToolbarState(showCloseButton = true))
        assertEquals(activity.getString(R.string.garnotec_toolbar_close), withClose.last())
        showAndClick(ToolbarState(showCloseButton = null))

        assertEquals(listOf("back", "close", "back"), clicks)
    }
}
