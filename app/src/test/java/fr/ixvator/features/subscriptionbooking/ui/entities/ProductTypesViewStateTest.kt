/*
 * Checks how the product types view state resolves the selected product and plan from two indexes.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities

import org.junit.Assert.assertEquals
import org.junit.Test

class ProductTypesViewStateTest {

    private fun plan(id: String) =
        ProductTypePlansViewState(id, adQuota = 10, subtitle = "", price = "", ProductPlanBenefitsViewState(emptyList(), emptyList()))

    private val products = listOf(
        ProductTypeItemViewState(title = 1, plans = arrayListOf(plan("a1"), plan("a2"), plan("a3"))),
        ProductTypeItemViewState(title = 2, plans = arrayListOf(plan("b1"), plan("b2"))),
    )

    @Test
    fun `the selected volume picks the plan of the selected product and falls back to its last plan`() {
        // Product 0 with plan index 1 gives its second plan, a2.
        assertEquals("a2", ProductTypesViewState(0, 1, products).selectedPlan.planId)
        // Product 1 has two plans, so index 2 is out of range and the last plan, b2, is used.
        assertEquals("b2", ProductTypesViewState(1, 2, products).selectedPlan.planId)
        // Index 1 picks the second product, whose title is 2.
        assertEquals(2, ProductTypesViewState(1, 0, products).selectedProductItem.title)
    }
}
