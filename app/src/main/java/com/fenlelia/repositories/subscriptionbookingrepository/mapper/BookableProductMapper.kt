/*
 * Converts a domain BookableProduct into the nested request body sent when booking, splitting its
 * flat fields into company address, contact address and payment sections.
 */
package com.fenlelia.repositories.subscriptionbookingrepository.mapper

import com.fenlelia.repositories.subscriptionbookingrepository.entities.BookableProductRequest
import fr.ixvator.domains.subscriptionbooking.models.BookableProduct

/**
 * An empty account owner or IBAN becomes null. For example, an invoice booking with iban "" ends
 * up with iban = null instead of an empty string. Every other field passes through unchanged, even
 * when it is empty.
 */
fun BookableProduct.toBookableProductRequest() = BookableProductRequest(
    planId = planId,
    userInfo = BookableProductRequest.UserInfo(
        companyAddress = BookableProductRequest.CompanyAddress(
            companyName = companyName,
            streetAddress = street,
            postalCode = zipCode,
            city = city,
            countryCode = countryCode,
        ),
        contactAddress = BookableProductRequest.ContactAddress(
            salutation = salutation,
            firstName = firstName,
            lastName = lastName,
            dialCode = dialCode,
            phoneNumber = phoneNumber,
            email = email,
        ),
        payment = BookableProductRequest.Payment(
            invoice = isInvoicePaymentMethod,
            accountOwner = accountOwner.ifEmpty { null },
            iban = iban.ifEmpty { null },
        ),
    ),
)
