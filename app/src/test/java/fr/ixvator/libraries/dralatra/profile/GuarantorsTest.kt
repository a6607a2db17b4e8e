/*
 * Renders the Guarantors composable in a Robolectric activity and compares every text in its
 * semantics tree with expected strings built from the same resources. shown() creates the
 * activity, sets the content, runs the main looper and walks the tree, in that order. The cases
 * pin down which warranty lists guarantors, how they are numbered, which details are skipped when
 * a value is null, and where a guarantor's additional incomes are placed.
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
import fr.ixvator.libraries.dralatra.model.Guarantor
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.Warranty
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class GuarantorsTest {

    /**
     * Depth-first search of the views for the first Compose root. Gives null when no view is one.
     */
    private fun root(view: View): RootForTest? =
        view as? RootForTest ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) } }

    /**
     * A node's own texts come before its children's, depth first, so the list follows semantics
     * tree order.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)

    /**
     * Each case builds its own activity before reading it. string() reads resources from this
     * activity, so it may only be called after one has been built.
     */
    private lateinit var activity: ComponentActivity
    private val income = Price(cents = 250000)
    /**
     * Each guarantor has exactly one of status and income set, so the case shows that a null
     * detail is left out along with its label.
     */
    private val guarantors = listOf(
        Guarantor(income = null, professionalStatus = ProfessionalStatus.FREELANCE, additionalIncomes = emptyList()),
        Guarantor(income = income, professionalStatus = null, additionalIncomes = emptyList()),
    )

    /**
     * A new activity on each call keeps texts from an earlier composition out of the result.
     */
    private fun shown(warranty: Warranty): List<String> {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { Guarantors(guarantors, guarantorsCount = 2, warranty = warranty) }
        ShadowLooper.idleMainLooper()
        return texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
    }

    /**
     * Formats a string resource from the current activity with the given arguments.
     */
    private fun string(id: Int, vararg args: Any) = activity.getString(id, *args)

    @After
    fun idle() = ShadowLooper.idleMainLooper()

    @Test
    fun `next of kin guarantors are numbered from one with only the details they have`() {
        val shown = shown(Warranty.NEXT_OF_KIN)

        // Guarantor 1 has no income, so only its status label and value appear. Guarantor 2 has no
        // status, so only its income label and formatted amount appear. Numbering starts at 1, and
        // the plural heading gets 2 both as quantity and as format argument.
        assertEquals(
            listOf(
                string(R.string.real_estate_tenant_profile_guarantors_guarantee_title),
                activity.resources.getQuantityString(R.plurals.real_estate_tenant_profile_warranty_next_of_kin, 2, 2),
                string(R.string.real_estate_tenant_profile_guarantor_number, 1),
                string(R.string.real_estate_tenant_profile_status),
                string(R.string.real_estate_tenant_profile_freelance),
                string(R.string.real_estate_tenant_profile_guarantor_number, 2),
                string(R.string.real_estate_tenant_profile_income),
                string(R.string.real_estate_tenant_profile_income_display, income.toString()),
            ),
            shown,
        )
    }

    @Test
    fun `another warranty lists no guarantor`() {
        val shown = shown(Warranty.BANK)

        // With BANK, only the title and the bank text are shown, even though two guarantors were
        // passed in.
        assertEquals(listOf(string(R.string.real_estate_tenant_profile_guarantors_guarantee_title), string(R.string.real_estate_tenant_profile_warranty_bank)), shown)
    }

    @Test
    fun `a guarantor's additional incomes follow the guarantor's own details`() {
        activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val withGrant = Guarantor(income = null, professionalStatus = null, additionalIncomes = listOf(AdditionalIncome(Price(45000), AdditionalIncomeType.GRANT)))
        activity.setContent { Guarantors(listOf(withGrant), guarantorsCount = 1, warranty = Warranty.NEXT_OF_KIN) }
        ShadowLooper.idleMainLooper()

        val shown = texts(root(activity.findViewById<View>(android.R.id.content)!!)!!.semanticsOwner.unmergedRootSemanticsNode)
        // Dropping two skips the title and the warranty heading. With neither income nor status,
        // guarantor 1's number is followed directly by the grant label and its amount.
        assertEquals(
            listOf(
                string(R.string.real_estate_tenant_profile_guarantor_number, 1),
                string(R.string.real_estate_tenant_profile_grant),
                Price(45000).toString(),
            ),
            shown.drop(2),
        )
    }
}
