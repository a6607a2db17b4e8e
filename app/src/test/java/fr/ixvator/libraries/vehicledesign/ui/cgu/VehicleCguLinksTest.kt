/*
 * Renders VehicleCguLinks in a fresh Robolectric activity, taps every clickable link and records
 * which callback each one runs. It then checks the notes shown beside the links. With fees, a fees
 * line comes first and the note gets two asterisks. Without fees, the note gets one asterisk or
 * none, as asked.
 */
package fr.ixvator.libraries.vehicledesign.ui.cgu

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.core.Price
import fr.ixvator.libraries.vehicledesign.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class VehicleCguLinksTest {

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Collects a node's own texts and then its children's, depth first.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Replaced on each notesShown call, so later string lookups use the latest activity.
     */
    private lateinit var activity: ComponentActivity
    /**
     * 4900 cents. The fees line is expected to be the conditions-extension string formatted with
     * this Price.
     */
    private val fees = Price(cents = 4900)
    private val opened = mutableListOf<String>()

    /** Taps every link, and returns the texts shown before the links. */
    private fun notesShown(addCguFees: Boolean, addAsterix: Boolean): List<String> {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            VehicleCguLinks(fees, addCguFees, addAsterix, { opened += "general" }, { opened += "insurance" }, { opened += "pre-contractual" })
        }
        ShadowLooper.idleMainLooper()
        val semantics = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        // Links are the nodes with a click action. Each is tapped once, in tree order, and the
        // expected opened list follows that order.
        val links = semantics.filter { it.config.getOrNull(SemanticsActions.OnClick) != null }
        links.forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        // Removing every text found under a link from all the texts under the root leaves only the
        // notes. The removal is by value, so a note equal to a link text would go too.
        return texts(semantics.first()) - links.flatMap(::texts).toSet()
    }

    private fun string(id: Int, vararg args: Any) = activity.getString(id, *args)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `with fees and asterisks the fees line comes first and the note points to it with two asterisks`() {
        val notes = notesShown(addCguFees = true, addAsterix = true)

        assertEquals(listOf(string(R.string.p2p_vehicle_conditions_extension, fees), string(R.string.p2p_vehicle_conditions_annot_double_asterix)), notes)
        // The links come in tree order (insurance, pre-contractual, general), not in the order the
        // callbacks are passed.
        assertEquals(listOf("insurance", "pre-contractual", "general"), opened)
    }

    @Test
    fun `without fees the note takes one asterisk, or none`() {
        val single = notesShown(addCguFees = false, addAsterix = true)
        val none = notesShown(addCguFees = false, addAsterix = false)

        assertEquals(listOf(string(R.string.p2p_vehicle_conditions_annot_single_asterix)), single)
        assertEquals(listOf(string(R.string.p2p_vehicle_conditions_annot)), none)
    }
}
