/*
 * Creates a guarantor row through the adapter and binds a guarantor at position 1. It checks the
 * row's number label and income text, then that each edit and tap is reported with that position.
 * The nested additional income adapter is taken from the row's own recycler view. Its edits reach
 * the guarantor listener tagged with the guarantor's position.
 */
package fr.ixvator.features.dralatra.ui.create.situation.adapter

import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.core.Price
import fr.ixvator.features.dralatra.R
import fr.ixvator.features.dralatra.databinding.DralaTraAdditionalIncomeFormItemBinding
import fr.ixvator.features.dralatra.databinding.DralaTraGuarantorFormItemBinding
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.Guarantor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DralaTraGuarantorFormAdapterTest {

    /**
     * Themed so that the Material input fields in the row layout can be inflated.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
    )

    @Test
    fun `a guarantor row is numbered from one and reports its own edits, nested incomes included`() {
        val events = mutableListOf<String>()
        val adapter = DralaTraGuarantorFormAdapter(object : DralaTraGuarantorFormAdapter.OnGuarantorViewsInteraction {
            override fun onGuarantorProfessionalStatusClicked(position: Int) {
                events += "status $position"
            }
            override fun onGuarantorIncomeUpdated(position: Int, newIncome: String) {
                events += "income $position $newIncome"
            }
            override fun onGuarantorAddAdditionalIncome(position: Int) {
                events += "add $position"
            }
            override fun onGuarantorAdditionalIncomeUpdated(guarantorPosition: Int, position: Int, newIncome: String) {
                events += "additional $guarantorPosition $position $newIncome"
            }
            // Type taps in nested rows are not recorded; this test only edits a nested amount.
            override fun onGuarantorAdditionalIncomeTypeUpdated(guarantorPosition: Int, position: Int) = Unit
        })
        // Serves only as the parent that onCreateViewHolder inflates into; it is never laid out.
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.onCreateViewHolder(list, 0)
        val binding = DralaTraGuarantorFormItemBinding.bind(holder.itemView)

        holder.bind(Guarantor(Price(180000), null, listOf(AdditionalIncome(Price(5000), AdditionalIncomeType.ALIMONY))), 1)
        // Position 1 shows as guarantor number 2, since the label counts from one.
        assertEquals(context.getString(R.string.real_estate_tenant_profile_creation_situation_other_guarantor_number, 2), binding.guarantorNumber.text.toString())
        // 180000 is shown as 1800, the amount divided by 100.
        assertEquals("1800", binding.guarantorIncome.text.toString())

        binding.guarantorIncome.text = "1900"
        binding.guarantorProfessionalStatus.editText!!.performClick()
        val nested = binding.additionalIncomesRecyclerView.adapter as DralaTraAdditionalIncomeFormAdapter
        val nestedHolder = nested.onCreateViewHolder(binding.additionalIncomesRecyclerView, 0)
        // Binding position 0 of the nested adapter reads the guarantor's single income, which the
        // outer bind must already have handed over.
        nested.onBindViewHolder(nestedHolder, 0)
        DralaTraAdditionalIncomeFormItemBinding.bind(nestedHolder.itemView).income.text = "60"

        // No event comes from the binds themselves. The nested edit carries both the guarantor
        // position 1 and its own position 0.
        assertEquals(listOf("income 1 1900", "status 1", "additional 1 0 60"), events)
    }
}
