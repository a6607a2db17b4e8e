/*
 * Renders the AdditionalIncomes composable in a Robolectric activity and reads back every text in
 * its semantics tree, in tree order. The expected list shows which incomes appear, in what order,
 * and how a missing amount or type is handled. The helpers find the Compose root among the
 * activity's views and flatten the semantics nodes depth first.
 */
package fr.ixvator.libraries.dralatra.profile

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.ixvator.core.Price
import fr.ixvator.libraries.dralatra.R
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class AdditionalIncomesTest {

    /**
     * setup() takes the activity to resumed, so setContent can attach the composition right away.
     */
    private val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()

    /**
     * Depth-first search of the view tree for the first view that is a Compose root. Gives null
     * when there is none.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * Lists a node and then all its descendants in pre-order, so texts come out in semantics tree
     * order.
     */
    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `each typed income shows its type and amount, a missing amount says so and an untyped one is left out`() {
        val incomes = listOf(
            AdditionalIncome(Price(45000), AdditionalIncomeType.GRANT),
            AdditionalIncome(null, AdditionalIncomeType.ALIMONY),
            AdditionalIncome(Price(1000), null),
        )
        activity.setContent { AdditionalIncomes(incomes) }
        // Running the main looper lets composition and layout finish before the tree is read.
        ShadowLooper.idleMainLooper()

        // The unmerged tree keeps each Text in its own node, so each string is matched separately.
        val texts = nodes(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The third income has an amount but no type, and it adds nothing. The alimony income has
        // no amount, so the no-amount text follows its label.
        assertEquals(
            listOf(
                activity.getString(R.string.real_estate_tenant_profile_grant), Price(45000).toString(),
                activity.getString(R.string.real_estate_tenant_profile_alimony), activity.getString(R.string.real_estate_tenant_profile_additional_income_no_amount),
            ),
            texts,
        )
    }
}
