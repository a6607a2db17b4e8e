package fr.ixvator.features.pickupdropoffpointdetailsmap.composables

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class SearchAddressResultListTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `tapping a result chooses that address`() {
        val chosen = mutableListOf<String>()
        activity.setContent {
            SearchAddressResultList(addressesList = persistentListOf("1 rue A, Paris", "2 rue B, Lyon"), onAddressChoosen = { chosen += it })
        }
        ShadowLooper.idleMainLooper()

        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config }
            .reversed()
            .forEach { it.config[SemanticsActions.OnClick].action!!() }

        assertEquals(listOf("2 rue B, Lyon", "1 rue A, Paris"), chosen)
    }
}
