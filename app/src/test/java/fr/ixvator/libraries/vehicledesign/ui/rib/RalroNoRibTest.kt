/*
 * Renders RalroNoRib with an owner, an IBAN and a BIC. Through the Compose semantics tree it
 * checks that each value is the text right after its label. It also checks that the only clickable
 * node hands the IBAN to the copy callback.
 */
package fr.ixvator.libraries.vehicledesign.ui.rib

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.libraries.vehicledesign.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class RalroNoRibTest {

    /**
     * JUnit builds a new test instance per test method, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun tearDown() {
        // Clears the composition with empty content and lets that settle after the test.
        activity.setContent { }
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `each value stands under its own label and the copy button hands back the IBAN`() {
        val copied = mutableListOf<String>()
        activity.setContent { RalroNoRib(owner = "Ana Lee", iban = "FR76 3000", bic = "AGRIFRPP", onCopyClick = { copied += it }) }
        ShadowLooper.idleMainLooper()
        val all = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        val texts = all.flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

        val labelled = listOf(
            R.string.p2p_vehicle_wallet_iban_title_owner to "Ana Lee",
            R.string.p2p_vehicle_wallet_iban_title_iban to "FR76 3000",
            R.string.p2p_vehicle_wallet_iban_title_bic to "AGRIFRPP",
        )
        // indexOf gives -1 for a missing text. A missing label makes the left side 0, which fails
        // against any found value or -1, so each value must sit exactly one place after its label.
        labelled.forEach { (label, value) -> assertEquals(texts.indexOf(activity.getString(label)) + 1, texts.indexOf(value)) }

        // Fails unless exactly one node is clickable. The callback must receive the IBAN text, not
        // the owner or the BIC.
        all.single { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("FR76 3000"), copied)
    }
}
