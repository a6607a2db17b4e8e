/*
 * Renders GalneMexTopBar with the up icon hidden and checks that its quit button both draws
 * something and fires its callback. The test finds the Compose root and takes the only clickable
 * node in the unmerged semantics tree. It draws the root view into a bitmap and collects the
 * colours inside that node's bounds.
 */
package fr.ixvator.features.galnemex

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GalneMexTopBarTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the quit button draws its icon and quits`() {
        var quits = 0
        activity.setContent { GalneMexTopBar(isUpNavigationIconVisible = false, onUpClicked = {}, onQuitClicked = { quits++ }) }
        ShadowLooper.idleMainLooper()
        val root = root(activity.findViewById<View>(android.R.id.content)!!)!!
        // With the up icon hidden, single() also proves the quit button is the only clickable
        // node.
        val quit = nodes(root.semanticsOwner.unmergedRootSemanticsNode).single { it.config.getOrNull(SemanticsActions.OnClick) != null }

        val view = root as View
        val drawn = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        val bounds = quit.boundsInRoot
        val colours = (bounds.left.toInt() until bounds.right.toInt()).flatMap { x ->
            (bounds.top.toInt() until bounds.bottom.toInt()).map { y -> drawn.getPixel(x, y) }
        }.toSet()
        // A single colour would mean only a flat background was painted in the button's area.
        assertTrue("${colours.size} colours", colours.size > 1)

        // Clicking through the semantics action skips touch dispatch; quits counts the callback's
        // calls.
        quit.config[SemanticsActions.OnClick].action!!()
        assertEquals(1, quits)
    }
}
