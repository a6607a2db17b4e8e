/*
 * Drives the account creation type selection screen through its semantics nodes and records every
 * type handed to onContinueClicked. click finds the Compose root and flattens its unmerged
 * semantics tree. It keeps the clickable nodes whose subtree contains the label's text and invokes
 * the click action of the smallest one. The order of clicks in the test matters: continue before
 * any choice, then choosing pro, then continue again.
 */
package fr.ixvator.features.accountcreationtypeselection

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
class AccountCreationTypeSelectionTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search for the first Compose root view under the given view; null if there is
     * none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun click(label: Int) {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        fun SemanticsNode.texts() = all(this).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { text -> text.text } }
        // A clickable ancestor can also contain the label, so the node with the fewest descendants
        // is taken, which is the innermost match; minBy throws if no clickable node carries the
        // label.
        all(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .filter { SemanticsActions.OnClick in it.config && activity.getString(label) in it.texts() }
            .minBy { all(it).size }.config[SemanticsActions.OnClick].action!!()
        // Draining the looper lets recomposition apply the click, so the next click sees the
        // updated selection.
        ShadowLooper.idleMainLooper()
    }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `continue hands on the first type until another one is chosen`() {
        val continued = mutableListOf<AccountCreationTypeSelectionSupportedType>()
        activity.setContent {
            AccountCreationTypeSelection(
                supportedTypes = persistentListOf(AccountCreationTypeSelectionSupportedType.PrivateAccount, AccountCreationTypeSelectionSupportedType.ProfessionalAccount),
                onContinueClicked = { continued += it },
                onCreateProAccountClicked = {},
                onConnectToExistingAccountClicked = {},
            )
        }
        ShadowLooper.idleMainLooper()

        click(R.string.account_creation_type_selection_continue)
        click(R.string.account_creation_type_selection_pro_account)
        click(R.string.account_creation_type_selection_continue)

        // The first continue hands on PrivateAccount, the first supported type. After the pro
        // account is chosen, the second continue hands on ProfessionalAccount.
        assertEquals(
            listOf(AccountCreationTypeSelectionSupportedType.PrivateAccount, AccountCreationTypeSelectionSupportedType.ProfessionalAccount),
            continued,
        )
    }
}
