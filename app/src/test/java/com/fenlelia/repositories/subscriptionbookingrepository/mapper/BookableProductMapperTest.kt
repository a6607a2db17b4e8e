/*
 * Tests toBookableProductRequest, which splits the flat BookableProduct into a request. The
 * request holds the plan id and a userInfo with a company address, a contact address and payment
 * details. When the product pays by invoice and has a blank account owner and IBAN, those two
 * payment fields become null instead of blank strings.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.mapper

import com.fenlelia.repositories.subscriptionbookingrepository.entities.BookableProductRequest
import fr.ixvator.domains.subscriptionbooking.models.BookableProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class BookableProductMapperTest {

    private val product = BookableProduct(
        planId = "plan-1", companyName = "Acme", street = "Main 1", zipCode = "10115", city = "Berlin",
        countryCode = "DE", salutation = "MR", firstName = "Max", lastName = "Muster", dialCode = "+49",
        phoneNumber = "1234", email = "max@example.com", isInvoicePaymentMethod = false,
        accountOwner = "Max Muster", iban = "DE001",
    )

    @Test
    fun mapsEveryFieldIntoTheRequest() {
        val request = product.toBookableProductRequest()

        assertEquals("plan-1", request.planId)
        // The company address takes company name, street, zip code, city and country code in that
        // order.
        assertEquals(
            BookableProductRequest.CompanyAddress("Acme", "Main 1", "10115", "Berlin", "DE"),
            request.userInfo.companyAddress,
        )
        // The contact address takes salutation, first and last name, dial code, phone number and
        // email in that order.
        assertEquals(
            BookableProductRequest.ContactAddress("MR", "Max", "Muster", "+49", "1234", "max@example.com"),
            request.userInfo.contactAddress,
        )
        // invoice comes from isInvoicePaymentMethod, and account owner and IBAN pass through
        // unchanged when not blank.
        assertEquals(BookableProductRequest.Payment(false, "Max Muster", "DE001"), request.userInfo.payment)
    }

    @Test
    fun blankSepaDetailsAreLeftOut() {
        // copy changes only the payment fields, so every other field stays as in the first test.
        val payment = product.copy(isInvoicePaymentMethod = true, accountOwner = "", iban = "")
            .toBookableProductRequest().userInfo.payment

        assertEquals(true, payment.invoice)
        assertNull(payment.accountOwner)
        assertNull(payment.iban)
    }
}
