/*
 * Renders FormPriceRangeInputView under Robolectric and inspects its semantics nodes to check two
 * things. The donation checkbox appears only when the feature allows price donation, and ticking
 * it disables both bounds. Each bound edit reports the feature key together with both bounds.
 * Content is replaced with setContent for each case and then idled so that the nodes read reflect
 * the new state.
 */
package fr.ixvator.libraries.searchfilters.ui.components

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import fr.ixvator.repositories.formsdata.entities.Feature
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FormPriceRangeInputViewTest {

    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
    /**
     * Collects every value the view passes to onUpdateDonation, in order.
     */
    private val donations = mutableListOf<Boolean>()

    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    /**
     * Replaces the content with a price feature whose only varying option is priceDonation, a min
     * of 10 and no max. It returns the flattened semantics nodes once the composition has run.
     */
    private fun show(priceDonation: Boolean, donationIsSelected: Boolean): List<SemanticsNode> {
        val feature = Feature("price", "price", "Price", Feature.Type.Range, Feature.Format.Range, options = Feature.Options(false, false, priceDonation))
        activity.setContent {
            FormPriceRangeInputView(feature, "10", null, onUpdateDonation = { donations += it }, onUpdatePriceValues = { _, _, _ -> }, donationIsSelected = donationIsSelected)
        }
        ShadowLooper.idleMainLooper()
        return nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * The checkbox is recognised as a node that has both a toggle state and a click action.
     */
    private fun List<SemanticsNode>.donationBox() = filter { SemanticsProperties.ToggleableState in it.config && SemanticsActions.OnClick in it.config }

    /**
     * The min and max inputs are the nodes that have editable text.
     */
    private fun List<SemanticsNode>.fields() = filter { SemanticsProperties.EditableText in it.config }

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `a price open to donation offers the donation box, which turns the bounds off once ticked`() {
        // Without priceDonation no node matches the checkbox filter.
        assertEquals(0, show(priceDonation = false, donationIsSelected = false).donationBox().size)

        val offered = show(priceDonation = true, donationIsSelected = false)
        // With the box offered but not ticked, both bounds stay editable.
        assertTrue(offered.fields().none { SemanticsProperties.Disabled in it.config })
        // The click only reports the new value. The view does not tick itself, which is why ticked
        // is tested with a separate render.
        offered.donationBox().single().config[SemanticsActions.OnClick].action!!()
        assertEquals(listOf(true), donations)

        // When donationIsSelected is true, both bound fields are still shown but disabled.
        val bounds = show(priceDonation = true, donationIsSelected = true).fields()
        assertEquals(2, bounds.size)
        assertTrue(bounds.all { SemanticsProperties.Disabled in it.config })
    }

    @Test
    fun `a typed bound is reported with the other bound as it stands`() {
        val updates = mutableListOf<Triple<String, Int?, Int?>>()
        val feature = Feature("price", "price", "Price", Feature.Type.Range, Feature.Format.Range, options = Feature.Options(false, false, false))
        activity.setContent {
            FormPriceRangeInputView(feature, "10", "500", onUpdateDonation = {}, onUpdatePriceValues = { key, min, max -> updates += Triple(key, min, max) }, donationIsSelected = false)
        }
        ShadowLooper.idleMainLooper()
        // Destructuring assumes the min field comes before the max field in tree order.
        val (min, max) = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode).fields()

        // SetText stands in for typing. Typing 20 into min is reported as 20 with max 500.
        min.config[SemanticsActions.SetText].action!!(AnnotatedString("20"))
        // Clearing max reports null for it, and min is reported as 10 rather than 20 because the
        // view was not recomposed with the earlier edit.
        max.config[SemanticsActions.SetText].action!!(AnnotatedString(""))
        ShadowLooper.idleMainLooper()

        assertEquals(listOf(Triple("price", 20, 500), Triple("price", 10, null)), updates)
    }
}
