/*
 * Binds one additional income row holder, built directly with a recording listener, and checks
 * what it shows and which edits and taps it reports; it then checks the adapter's diff callback.
 * The same holder is bound twice, at positions 0 and 2. The recorded events show that reports
 * follow the latest bind.
 */
package fr.ixvator.features.dralatra.ui.create.situation.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.view.ContextThemeWrapper
import fr.ixvator.core.Price
import fr.ixvator.libraries.dralatra.R
import fr.ixvator.features.dralatra.databinding.DralaTraAdditionalIncomeFormItemBinding
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DralaTraAdditionalIncomeFormAdapterTest {

    /**
     * The layout's Material widgets need a Material Components theme to inflate.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
    )
    private val events = mutableListOf<String>()
    private val binding = DralaTraAdditionalIncomeFormItemBinding.inflate(LayoutInflater.from(context))
    private val holder = DralaTraAdditionalIncomeFormAdapter.AdditionalIncomeFormViewHolder(
        binding,
        object : DralaTraAdditionalIncomeFormAdapter.OnAdditionalIncomeViewsInteraction {
            override fun onAdditionalIncomeUpdated(position: Int, newIncome: String) {
                events += "amount $position $newIncome"
            }

            override fun onAdditionalIncomeTypeUpdated(position: Int) {
                events += "type $position"
            }
        },
    )

    @Test
    fun `a bound row shows its income and reports edits and type taps for its own position only`() {
        holder.bind(AdditionalIncome(amount = null, type = AdditionalIncomeType.ALIMONY), 0)
        assertEquals(context.getString(R.string.real_estate_tenant_profile_alimony), binding.incomeType.text.toString())
        assertEquals(View.VISIBLE, binding.income.visibility)
        // Typing into the field is reported with the bound position and the new text.
        binding.income.text = "150"

        holder.bind(AdditionalIncome(amount = Price(80000), type = null), 2)
        assertEquals(context.getString(R.string.real_estate_tenant_profile_bottom_sheet_not_selection), binding.incomeType.text.toString())
        // The 80000 amount shows as 800. Writing it into the field during bind is not reported as
        // an edit, as the final event list shows.
        assertEquals("800", binding.income.text.toString())
        // Reported at position 2 only: the listener from the first bind no longer reports for
        // position 0.
        binding.income.text = "90"
        binding.incomeType.editText!!.performClick()

        assertEquals(listOf("amount 0 150", "amount 2 90", "type 2"), events)
    }

    @Test
    fun `rows are diffed by position and rebound only when their type changes`() {
        val callback = DralaTraAdditionalIncomeFormAdapter.AdditionalIncomeDiffItemCallback
        val grant = AdditionalIncome(Price(100), AdditionalIncomeType.GRANT)

        // Items count as the same even when both amount and type differ.
        assertEquals(true, callback.areItemsTheSame(grant, AdditionalIncome(null, AdditionalIncomeType.ALIMONY)))
        // A changed amount alone does not count as changed contents.
        assertEquals(true, callback.areContentsTheSame(grant, grant.copy(amount = Price(500))))
        assertEquals(false, callback.areContentsTheSame(grant, grant.copy(type = AdditionalIncomeType.ALIMONY)))
    }
}
