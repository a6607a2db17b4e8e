/*
 * Renders NextStepsSection into a Robolectric activity and reads back its semantics tree in tree
 * order. The root helper finds the Compose root in the view hierarchy, and nodes flattens the
 * unmerged semantics tree. The test joins each node's content descriptions and texts into one
 * list. The main looper is idled after setContent so composition has run before the tree is read,
 * and again after each test.
 */
package fr.ixvator.features.paymentconfirmation.ui.verticals.common.nextsteps

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.features.paymentconfirmation.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NextStepsSectionTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search that returns the first view which is itself a Compose test root, trying
     * children in index order; null when no view in the subtree is one.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Pre-order: each node comes before its children, so the resulting list follows layout order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `the next steps are listed in order under the title, only the first marked done, then the info`() {
        activity.setContent { NextStepsSection(listOf("Paiement reçu", "Envoi du colis", "Réception"), infoText = "Vous serez prévenu") }
        ShadowLooper.idleMainLooper()
        // The unmerged tree keeps each text and icon in its own node. Per node, content
        // descriptions come before texts, which is why the done icon's description sits just
        // before "Paiement reçu".
        val shown = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node ->
                node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() +
                    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            }

        // Only the first step carries the done icon description; the other two steps contribute
        // just their text.
        assertEquals(
            listOf(
                activity.getString(R.string.payment_confirmation_nextsteps_section_title),
                activity.getString(R.string.payment_confirmation_nextsteps_step_done_icon_cd), "Paiement reçu",
                "Envoi du colis", "Réception", "Vous serez prévenu"
            ),
            shown
        )
    }
}
