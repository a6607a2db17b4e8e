/*
 * Renders VerifiedPhoneNumberMore in an activity, taps every clickable node through the Compose
 * semantics tree, and checks which optional texts and callbacks appear. All three optional flags
 * of the state follow one boolean, so one test shows the full page and the other only the close
 * action. The helpers find the Compose root in the view hierarchy and flatten its semantics nodes
 * depth-first. That order fixes the order of the taps and of the collected texts.
 */
package fr.ixvator.features.verifiedphonenumberusage

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VerifiedPhoneNumberUsageTest {

    /**
     * Depth-first search that returns the first view implementing RootForTest, or null when no
     * view in the subtree does.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Nodes without a Text property contribute nothing, and a node's texts come before those of
     * its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    private lateinit var activity: ComponentActivity
    private val calls = mutableListOf<String>()

    /** Taps every button of the page, then returns the texts that it shows. */
    private fun tapAll(enabled: Boolean): List<String> {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val state = VerifiedPhoneNumberUsageState(
            isLogoutEnabled = enabled,
            isDeleteAccountEnabled = enabled,
            actions = persistentListOf(),
            isServicesUnavailableWithoutPhoneNumberEnabled = enabled,
        )
        activity.setContent {
            VerifiedPhoneNumberMore(state, onCloseClicked = { calls += "close" }, onLogoutClicked = { calls += "logout" }, onCloseAccountClicked = { calls += "close account" })
        }
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps every clickable node separate, so each one's OnClick is found
        // and invoked.
        val semantics = root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode
        nodes(semantics).mapNotNull { it.config.getOrNull(SemanticsActions.OnClick) }.forEach { it.action!!.invoke() }
        return texts(semantics)
    }

    /**
     * A getter rather than a field, since activity is lateinit and is only set once tapAll runs.
     */
    private val optional get() = listOf(
        R.string.verified_phone_number_usage_learn_more_services_unavailable_without_phone_text,
        R.string.verified_phone_number_usage_learn_more_close_account_content_text,
        R.string.verified_phone_number_usage_learn_more_logout,
    ).map(activity::getString)

    /**
     * Drains work still queued on the main looper after each test.
     */
    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the page offers closing the account and logging out when the state allows them`() {
        val shown = tapAll(enabled = true)

        // The comparison keeps order and duplicates, so all three texts must appear exactly once
        // each and in this sequence.
        assertEquals(optional, shown.filter { it in optional })
        // Taps follow the depth-first node order, which sets the order of these calls.
        assertEquals(listOf("close", "close account", "logout"), calls)
    }

    @Test
    fun `without those options the page only offers to close itself`() {
        val shown = tapAll(enabled = false)

        assertEquals(emptyList<String>(), shown.filter { it in optional })
        assertEquals(listOf("close"), calls)
    }
}
