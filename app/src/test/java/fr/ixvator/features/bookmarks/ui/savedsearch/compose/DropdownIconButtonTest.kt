/*
 * Renders DropdownIconButton for a compact window and checks that pressing its overflow control
 * passes the saved search to showEditBottomSheet. The edit and delete callbacks do nothing here,
 * so on this path only the bottom-sheet callback is observed. The semantics tree is walked by hand
 * from the activity's compose root, and the looper is idled after composing and after clicking so
 * that both updates finish before the assertion.
 */
package fr.ixvator.features.bookmarks.ui.savedsearch.compose

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import fr.ixvator.features.bookmarks.R
import fr.ixvator.features.bookmarks.ui.savedsearch.SavedSearchUiModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@RunWith(RobolectricTestRunner::class)
class DropdownIconButtonTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Any value works, because the test only checks that this same instance reaches the callback.
     */
    private val savedSearch = SavedSearchUiModel(id = "42", name = "bikes")
    /**
     * Records, in call order, each model handed to showEditBottomSheet.
     */
    private val sheets = mutableListOf<SavedSearchUiModel>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `on a compact screen the overflow button hands the search to the bottom sheet`() {
        activity.setContent {
            DropdownIconButton(
                savedSearch = savedSearch,
                windowSize = WindowSizeClass.calculateFromSize(DpSize(400.dp, 800.dp)),
                onEditSavedSearch = {},
                onDeleteSavedSearch = {},
                showEditBottomSheet = { sheets += it },
            )
        }
        ShadowLooper.idleMainLooper()
        val more = activity.getString(R.string.bookmarks_saved_search_overflow_more)

        // The unmerged tree keeps the icon's content description on its own node. The search picks
        // the first clickable node whose subtree has an element exactly equal to the overflow
        // label, then calls its click action.
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .first { node -> node.config.getOrNull(SemanticsActions.OnClick) != null && nodes(node).any { more in it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() } }
            .config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        // Exactly one call carrying the same model is expected; a second call or a different model
        // fails the test.
        assertEquals(listOf(savedSearch), sheets)
    }
}
