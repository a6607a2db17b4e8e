/*
 * Renders NegotiationBundleScreen from a fixed SellerAcceptsBundleUiState in which only the error
 * varies, and records each fired callback by name in calls. With no error, the accept and refuse
 * buttons sit in a dialog window, so the test reads the semantics of the latest ShadowDialog's
 * decor view. With a load error, it reads the activity content and expects no dialog at all.
 * render must run before any tree lookup, and tap then presses a clickable node found by the text
 * in its subtree.
 */
package fr.ixvator.features.negotiation.ui.bundle

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.common.android.TextResource
import fr.ixvator.features.negotiation.R
import fr.ixvator.features.negotiation.entities.SellerAcceptsBundleUiState
import kotlinx.collections.immutable.persistentListOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NegotiationBundleScreenTest {

    /**
     * Returns the first view in a depth-first walk that hosts a composition, or null when there is
     * none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Texts of this node and all its descendants in pre-order, so a clickable node can be matched
     * by its children's labels.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh activity
     * and an empty calls list.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Names go in firing order. The asserts compare the whole list, so an extra, missing or
     * reordered call fails.
     */
    private val calls = mutableListOf<String>()

    /**
     * The accept button's title is a literal string, so the test can tap it by that exact text.
     */
    private fun render(error: SellerAcceptsBundleUiState.BundleNegotiationError) {
        val state = SellerAcceptsBundleUiState(
            title = TextResource.fromString("Accept the bundle?"),
            bundleItemList = persistentListOf(),
            acceptButtonTitle = TextResource.fromString("Accept for 30 €"),
            isLoading = false,
            error = error,
            areButtonsEnabled = true,
            itemId = "1",
            buyerId = "2",
        )
        activity.setContent {
            NegotiationBundleScreen(
                state,
                onRetryLoad = { calls += "retry" },
                onClose = { calls += "close" },
                onItemClicked = {},
                onAcceptBundle = { calls += "accept" },
                onRefuseBundle = { calls += "refuse" },
                resetError = { calls += "reset" },
            )
        }
        // Lets posted composition work finish before any semantics lookup.
        ShadowLooper.idleMainLooper()
    }

    /**
     * Presses the first clickable node whose subtree texts contain label. first throws
     * NoSuchElementException when no node matches.
     */
    private fun tap(root: SemanticsNode, label: String) =
        nodes(root).first { it.config.getOrNull(SemanticsActions.OnClick) != null && label in texts(it) }.config[SemanticsActions.OnClick].action!!.invoke()

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the seller can accept or refuse the bundle from the modal`() {
        render(SellerAcceptsBundleUiState.BundleNegotiationError.None)
        val modal = root(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode

        // Accept is pressed before refuse, and calls must show them in that order.
        tap(modal, "Accept for 30 €")
        tap(modal, activity.getString(R.string.negotiation_seller_accepts_bundle_screen_refuse_button))

        assertEquals(listOf("accept", "refuse"), calls)
    }

    @Test
    fun `a bundle that failed to load shows only a retry screen`() {
        render(SellerAcceptsBundleUiState.BundleNegotiationError.LoadError)
        val screen = root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode

        // single requires the load-error screen to expose exactly one clickable node, and pressing
        // it must call onRetryLoad.
        nodes(screen).single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()

        // A null latest dialog shows that no modal was opened for the load-error state.
        assertEquals(null, ShadowDialog.getLatestDialog())
        assertEquals(listOf("retry"), calls)
    }
}
