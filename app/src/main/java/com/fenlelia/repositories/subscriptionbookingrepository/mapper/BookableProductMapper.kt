package com.fenlelia.repositories.subscriptionbookingrepository.mapper

import com.fenlelia.repositories.subscriptionbookingrepository.entities.BookableProductRequest
import fr.ixvator.domains.subscriptionbooking.models.BookableProduct

/**
 * Empty account owner and IBAN become null, so the request omits SEPA details instead of sending
 * blank strings.
 */
fun BookableProduct.toBookableProductRequest() = BookableProductRequest(
    planId = planId,
    userInfo = BookableProductRequest.UserInfo(
        address = BookableProductRequest.CompanyAddress(
            companyName = companyName,
            streetAddress = street,
            postalCode = zipCode,
            city = city,
            countryCode = countryCode,
        ),
        contactData = BookableProductRequest.ContactAddress(
            salutation = salutation,
            firstName = firstName,
            lastName = lastName,
            dialCode = dialCode,
            phoneNumber = phoneNumber,
            email = email,
        ),
        payment = BookableProductRequest.Payment(
            isInitialPaymentMethodInvoice = isInvoicePaymentMethod,
            initialPaymentSepaDebitAccountHolder = accountOwner.ifEmpty { null },
            initialPaymentSepaDebitIban = iban.ifEmpty { null },
        ),
    ),
)
