/*
 * Renders the IdentityImagePicker composable in a Robolectric activity and checks that a tap
 * counts as a pick only when the picker is enabled. showAndTap sets the content and drains the
 * main looper so the composition exists. It then walks the semantics tree and invokes every
 * OnClick action it finds. The picks counter is shared by both calls, so the second assertion
 * still expects the first call's single pick.
 */
package fr.ixvator.kyc.ui.component

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IdentityImagePickerTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private var picks = 0

    /**
     * Searches the view tree depth-first and returns the first view that is a Compose RootForTest,
     * or null if there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Flattens the semantics tree in pre-order, each parent before its children.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows the picker and taps whatever can be tapped. */
    private fun showAndTap(enabled: Boolean) {
        activity.setContent { IdentityImagePicker(text = "Front of the card", enabled = enabled, onClick = { picks++ }) }
        ShadowLooper.idleMainLooper()
        // Every node with an OnClick action is invoked, so the test does not depend on which node
        // carries the click; the !! calls throw if no Compose root or no action is found.
        nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config }
            .forEach { it.config[SemanticsActions.OnClick].action!!() }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `an enabled picker picks an image on tap, a disabled one cannot be tapped`() {
        showAndTap(enabled = true)
        assertEquals(1, picks)
        // picks keeps the 1 from the enabled run, so expecting 1 again means the disabled picker
        // added no pick.
        showAndTap(enabled = false)
        assertEquals(1, picks)
    }
}
