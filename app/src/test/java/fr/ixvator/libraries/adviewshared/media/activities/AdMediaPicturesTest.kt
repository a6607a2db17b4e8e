/*
 * Checks how AdMediaPictures opens pictures, either on a tap or by itself when there is a lone
 * picture. Each test sets the composable into the activity and drains the looper. clickable() then
 * lists every node with an OnClick action, in pre-order. The After hook sets empty content and
 * drains the looper, so the composable leaves the composition and its pending work runs before the
 * test ends.
 */
package fr.ixvator.libraries.adviewshared.media.activities

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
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
class AdMediaPicturesTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search for the first view that is a Compose RootForTest, or null if there is
     * none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Nodes with an OnClick action from the merged semantics tree, in pre-order, so list indexes
     * follow tree order.
     */
    private fun clickable(): List<SemanticsNode> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return all(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config }
    }

    @After
    fun idle() {
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `a tapped picture opens at its index among all the pictures`() {
        val pictures = persistentListOf("file:///none/1.jpg", "file:///none/2.jpg", "file:///none/3.jpg")
        val opened = mutableListOf<Pair<List<String>, Int>>()
        // onPictureClick records the list it receives together with the index.
        activity.setContent { AdMediaPictures(pictures, virtualVisitUrl = null, position = 0, onPictureClick = { list, index -> opened += list to index }) }
        ShadowLooper.idleMainLooper()

        // The second clickable node is expected to be the second picture, so its tap must report
        // index 1.
        clickable()[1].config[SemanticsActions.OnClick].action!!.invoke()

        // The callback receives the whole list, not just the tapped picture.
        assertEquals(listOf(pictures to 1), opened)
    }

    @Test
    fun `a lone picture opens at once unless a virtual visit is offered beside it`() {
        val single = persistentListOf("file:///none/1.jpg")
        val opened = mutableListOf<Int>()
        // When a virtual visit url sits beside a single picture, nothing opens without a tap.
        activity.setContent { AdMediaPictures(single, virtualVisitUrl = "https://visit", position = 0, onPictureClick = { _, index -> opened += index }) }
        ShadowLooper.idleMainLooper()
        assertEquals(emptyList<Int>(), opened)

        // Without a visit url, the same lone picture opens at index 0 right after composition,
        // with no tap.
        activity.setContent { AdMediaPictures(single, virtualVisitUrl = null, position = 0, onPictureClick = { _, index -> opened += index }) }
        ShadowLooper.idleMainLooper()
        assertEquals(0, opened.first())
    }

    @Test
    fun `a lone picture opens once however often the screen recomposes`() {
        val opened = mutableListOf<Int>()
        // Compose state, so assigning it recomposes AdMediaPictures with the new position.
        var position by mutableStateOf(0)
        activity.setContent { AdMediaPictures(persistentListOf("file:///none/1.jpg"), virtualVisitUrl = null, position = position, onPictureClick = { _, index -> opened += index }) }
        ShadowLooper.idleMainLooper()

        // Forces a recomposition; the lone picture must not open a second time.
        position = 1
        ShadowLooper.idleMainLooper()

        // Exactly one open, at index 0, across both compositions.
        assertEquals(listOf(0), opened)
    }
}
