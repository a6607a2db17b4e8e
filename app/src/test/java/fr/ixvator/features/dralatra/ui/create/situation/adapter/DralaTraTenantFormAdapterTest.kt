/*
 * Checks the tenant form adapter in two ways. A view holder is built and bound by hand, and every
 * interaction is recorded as a string in events. Separately, the diff callback is checked for when
 * it treats a row as changed. Recording strings lets one assertion check the values reported and
 * their order.
 */
package fr.ixvator.features.dralatra.ui.create.situation.adapter

import androidx.appcompat.view.ContextThemeWrapper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fr.ixvator.core.Price
import fr.ixvator.features.dralatra.R
import fr.ixvator.libraries.dralatra.model.AdditionalIncome
import fr.ixvator.libraries.dralatra.model.AdditionalIncomeType
import fr.ixvator.libraries.dralatra.model.ProfessionalStatus
import fr.ixvator.libraries.dralatra.model.Tenant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import fr.ixvator.libraries.dralatra.R as LibrariesR

@RunWith(RobolectricTestRunner::class)
class DralaTraTenantFormAdapterTest {

    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar,
    )
    /**
     * Each callback appends the event name and the position it received, so a wrong position or an
     * extra call changes the list compared at the end.
     */
    private val events = mutableListOf<String>()
    private val adapter = DralaTraTenantFormAdapter(object : DralaTraTenantFormAdapter.OnTenantViewsInteraction {
        override fun onTenantProfessionalStatusClicked(position: Int) {
            events += "status $position"
        }
        override fun onTenantIncomeUpdated(position: Int, newIncome: String) {
            events += "income $position $newIncome"
        }
        override fun onTenantAddAdditionalIncome(position: Int) {
            events += "add $position"
        }
        // The two additional-income callbacks record nothing, because these tests only drive the
        // tenant-level fields.
        override fun onTenantAdditionalIncomeTypeUpdated(tenantPosition: Int, position: Int) = Unit
        override fun onTenantAdditionalIncomeUpdated(tenantPosition: Int, position: Int, newIncome: String) = Unit
    })

    @Test
    fun `a tenant row numbers the tenant, shows its figures and reports edits for its position`() {
        // The RecyclerView only serves as the parent for inflation; the adapter is never attached
        // to it.
        val list = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        val holder = adapter.onCreateViewHolder(list, 0)
        val tenant = Tenant(
            income = Price(250000),
            professionalStatus = null,
            additionalIncomes = listOf(AdditionalIncome(Price(10000), AdditionalIncomeType.GRANT)),
        )

        // Binding at position 1 shows tenant number 3, so the shown number is the position plus
        // two. The income Price(250000) must read "2500", which is the stored amount divided by
        // 100.
        holder.bind(tenant, 1)
        assertEquals(context.getString(R.string.real_estate_tenant_profile_creation_situation_other_tenant_number, 3), holder.binding.tenantNumber.text.toString())
        // A null professional status shows the library's no-selection text.
        assertEquals(context.getString(LibrariesR.string.real_estate_tenant_profile_bottom_sheet_not_selection), holder.binding.tenantProfessionalStatus.text.toString())
        assertEquals("2500", holder.binding.tenantIncome.text.toString())
        assertTrue(holder.binding.addAdditionalIncome.isEnabled)
        // The nested list shows one row per additional income.
        assertEquals(1, holder.binding.additionalIncomesRecyclerView.adapter!!.itemCount)

        // Setting the text reports the raw new text together with the position given to bind.
        holder.binding.tenantIncome.text = "2600"
        holder.binding.tenantProfessionalStatus.editText!!.performClick()
        holder.binding.addAdditionalIncome.performClick()
        assertEquals(listOf("income 1 2600", "status 1", "add 1"), events)

        // A single NO_ADDITIONAL_INCOME entry is enough to disable the add button.
        holder.bind(tenant.copy(additionalIncomes = listOf(AdditionalIncome(null, AdditionalIncomeType.NO_ADDITIONAL_INCOME))), 0)
        assertFalse(holder.binding.addAdditionalIncome.isEnabled)
    }

    @Test
    fun `a typed income alone does not rebind a row while a new status or income type does`() {
        // When areContentsTheSame returns true, the list leaves the row as it is. So an income
        // edit alone never rebinds the row, while a new status or a different list of additional
        // incomes does.
        val callback = DralaTraTenantFormAdapter.TenantDiffItemCallback
        val tenant = Tenant(Price(100), ProfessionalStatus.NO_PROFESSIONAL_STATUS, listOf(AdditionalIncome(null, AdditionalIncomeType.GRANT)))

        assertTrue(callback.areContentsTheSame(tenant, tenant.copy(income = Price(900))))
        assertFalse(callback.areContentsTheSame(tenant, tenant.copy(professionalStatus = ProfessionalStatus.PERMANENT_CONTRACT)))
        assertFalse(callback.areContentsTheSame(tenant, tenant.copy(additionalIncomes = listOf(AdditionalIncome(null, AdditionalIncomeType.ALIMONY)))))
    }
}
