/*
 * Checks CheckRefundFormUseCaseImpl, which takes an address, postal code and city and returns
 * Valid or an Invalid listing the missing fields. An empty string and null both count as missing,
 * and every missing field is reported in one list, in address, postal code, city order.
 */
package fr.ixvator.domains.p2pvehicle.usecases.refund

import org.junit.Assert.assertEquals
import org.junit.Test

class CheckRefundFormUseCaseImplTest {

    private val checkRefundForm = CheckRefundFormUseCaseImpl()

    @Test
    fun `every missing field is listed at once, in form order`() {
        assertEquals(
            CheckRefundFormUseCase.FormValidity.Invalid(listOf(CheckRefundFormUseCase.FormField.Address, CheckRefundFormUseCase.FormField.City)),
            checkRefundForm(address = "", postalCode = "75001", city = null),
        )
        // Positional arguments are address, postal code, city, the same order as the named call
        // above.
        assertEquals(CheckRefundFormUseCase.FormValidity.Valid, checkRefundForm("1 rue X", "75001", "Paris"))
    }

    @Test
    fun `a missing postal code alone makes the form invalid`() {
        assertEquals(
            CheckRefundFormUseCase.FormValidity.Invalid(listOf(CheckRefundFormUseCase.FormField.PostalCode)),
            checkRefundForm(address = "1 rue X", postalCode = null, city = "Paris"),
        )
    }
}
