package fr.ixvator.features.login.compose.login

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import fr.ixvator.features.login.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PasswordVisibilityButtonTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    private val changes = mutableListOf<Boolean>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /** Shows the button and returns its merged node, the one that is clicked. */
    private fun show(isPasswordVisible: Boolean): SemanticsNode {
        activity.setContent { PasswordVisibilityButton({ changes += it }, isPasswordVisible)() }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.rootSemanticsNode)
            .single { SemanticsActions.OnClick in it.config }
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the button offers the opposite of the current visibility and asks for it on click`() {
        val hidden = show(isPasswordVisible = false)
        assertEquals(listOf(activity.getString(R.string.login_show_password_content_description)), hidden.config[SemanticsProperties.ContentDescription])
        hidden.config[SemanticsActions.OnClick].action!!()

        val visible = show(isPasswordVisible = true)
        assertEquals(listOf(activity.getString(R.string.login_hide_password_content_description)), visible.config[SemanticsProperties.ContentDescription])
        visible.config[SemanticsActions.OnClick].action!!()

        assertEquals(listOf(true, false), changes)
    }
}
