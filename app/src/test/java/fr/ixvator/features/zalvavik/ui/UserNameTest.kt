/*
 * Renders the UserName field for each ProfileUsernameState and inspects the unmerged semantics
 * tree. It reads the texts of all nodes and the one node carrying EditableText, which is the field
 * itself. Error states must show their message and set the Error property on the field. Editing
 * must leave the field neither in error nor disabled, and Loading must disable it.
 */
package fr.ixvator.features.zalvavik.ui

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.zalvavik.R
import fr.ixvator.features.zalvavik.viewmodel.ProfileUsernameState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class UserNameTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Each call replaces the content of the shared activity and returns the freshly drained node
     * list.
     */
    private fun show(state: ProfileUsernameState): List<SemanticsNode> {
        activity.setContent { UserName(state = state, userName = "Jo", onUserNameChange = {}) }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Gathers every text on screen; a node holding several texts contributes all of them.
     */
    private fun List<SemanticsNode>.texts() = flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }

    /**
     * single fails unless exactly one node is editable, so a second input field would break every
     * check that uses it.
     */
    private fun List<SemanticsNode>.field() = single { it.config.getOrNull(SemanticsProperties.EditableText) != null }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `an error state shows its own message and marks the field, loading disables it`() {
        val tooShort = show(ProfileUsernameState.Error.TooShort)
        // The shown texts are passed as the failure message, so a mismatch prints what was
        // actually on screen.
        assertTrue(tooShort.texts().toString(), activity.getString(R.string.part_profile_username_error_too_short) in tooShort.texts())
        assertTrue(SemanticsProperties.Error in tooShort.field().config)

        // SpecificError carries its own string id, and the field must show exactly that string.
        val specific = show(ProfileUsernameState.Error.SpecificError(R.string.part_profile_username_error_email_or_phone))
        assertTrue(activity.getString(R.string.part_profile_username_error_email_or_phone) in specific.texts())

        val editing = show(ProfileUsernameState.Editing)
        assertFalse(SemanticsProperties.Error in editing.field().config)
        assertFalse(SemanticsProperties.Disabled in editing.field().config)
        assertEquals(emptyList<String>(), editing.texts().filter { it.startsWith("part_profile_username_error") })

        // Loading sets Disabled on the field.
        assertTrue(SemanticsProperties.Disabled in show(ProfileUsernameState.Loading).field().config)
    }

    @Test
    fun `a name too long or holding an email or phone number is told so`() {
        assertTrue(activity.getString(R.string.part_profile_username_error_too_long) in show(ProfileUsernameState.Error.TooLong).texts())
        // ContainsEmailOrPhone is expected to show the same message that the SpecificError case
        // above used.
        assertTrue(
            activity.getString(R.string.part_profile_username_error_email_or_phone) in
                show(ProfileUsernameState.Error.ContainsEmailOrPhone).texts(),
        )
    }
}
