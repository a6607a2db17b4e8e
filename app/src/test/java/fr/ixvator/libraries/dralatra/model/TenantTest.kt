/*
 * Checks Tenant.canAddAdditionalIncome against a maximum count and against the types of the
 * incomes already listed.
 */
package fr.ixvator.libraries.dralatra.model

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TenantTest {

    /**
     * One income per given type, none of them with an amount.
     */
    private fun tenant(vararg types: AdditionalIncomeType?) =
        Tenant(null, ProfessionalStatus.PERMANENT_CONTRACT, types.map { AdditionalIncome(null, it) })

    @Test
    fun `another income is allowed below the maximum only when every income has a real type`() {
        assertTrue(tenant(AdditionalIncomeType.GRANT).canAddAdditionalIncome(2))
        // Two incomes against a maximum of 2 means the list is full, so adding is refused.
        assertFalse(tenant(AdditionalIncomeType.GRANT, AdditionalIncomeType.ALIMONY).canAddAdditionalIncome(2))
        // A null type or NO_ADDITIONAL_INCOME refuses another income even when the list is below
        // the maximum.
        assertFalse(tenant(null).canAddAdditionalIncome(3))
        assertFalse(tenant(AdditionalIncomeType.NO_ADDITIONAL_INCOME).canAddAdditionalIncome(3))
    }
}
