package fr.ixvator.features.bookmarks.ui.savedsearch

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.bookmarks.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ModifySavedSearchBottomSheetTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the sheet names the search, its edit button modifies it and its delete button deletes it`() {
        val clicks = mutableListOf<String>()
        activity.setContent { ModifySavedSearchBottomSheet(name = "Bikes in Lyon", onModifyClick = { clicks += "modify" }, onDeleteClick = { clicks += "delete" }) }
        ShadowLooper.idleMainLooper()
        val shown = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
        fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text).orEmpty().joinToString { it.text }

        assertEquals(listOf(activity.getString(R.string.bookmarks_dialog_title), "Bikes in Lyon"), shown.filter { SemanticsActions.OnClick !in it.config }.map { it.text() }.filter(String::isNotEmpty))
        shown.single { it.text() == activity.getString(R.string.bookmarks_delete_saved_search) }.config[SemanticsActions.OnClick].action!!()
        shown.single { it.text() == activity.getString(R.string.bookmarks_edit_saved_search) }.config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf("delete", "modify"), clicks)
    }
}
