/*
 * Converts the repository's transaction-details response into the use case's TransactionDetails
 * model by copying plain fields and rebuilding each nested object. Optional blocks become null
 * when absent. Once a block is present, its required fields are forced non-null, so a partly
 * filled block throws. Shipping methods and step statuses are mapped between enums, and unknown or
 * null values throw IllegalArgumentException.
 */
package fr.ixvator.usecases.p2pgettransactiondetails.model

import fr.ixvator.p2pcore.DeliveryMethodId
import fr.ixvator.p2pcore.ShippingMethodId
import fr.ixvator.p2pcore.TransactionStatus
import fr.ixvator.repositories.pelrotix.entities.DeliveryMethodResponse
import fr.ixvator.repositories.pelrotix.entities.ShippingMethodResponse
import fr.ixvator.repositories.pelrotix.entities.StepStatus
import fr.ixvator.repositories.pelrotix.entities.TransactionDetailsResponse
import fr.ixvator.libraries.standardlibraryextensions.exhaustive

internal fun TransactionDetailsResponse.toTransactionDetails(): TransactionDetails {
    return TransactionDetails(
        purchaseId = purchaseId,
        messagingConversationId = messagingConversationId,
        updatedAt = updatedAt,
        parcel = parcel?.let {
            // A Parcel is built only when the response has one. Inside it, trackingUrl,
            // shippingMethod and reference must be set, while labelUrl and deliveryAddress may be
            // null.
            Parcel(
                trackingUrl = parcel?.trackingUrl!!,
                deliveryAddress = parcel?.deliveryAddress?.let {
                    // Complement is the only optional address field. A null in any other field
                    // throws NullPointerException.
                    DeliveryAddress(
                        firstName = parcel?.deliveryAddress?.firstName!!,
                        lastName = parcel?.deliveryAddress?.lastName!!,
                        street = parcel?.deliveryAddress?.street!!,
                        complement = parcel?.deliveryAddress?.complement,
                        zipcode = parcel?.deliveryAddress?.zipcode!!,
                        city = parcel?.deliveryAddress?.city!!,
                        countryIsocode = parcel?.deliveryAddress?.countryIsocode!!
                    )
                },
                labelUrl = parcel?.labelUrl,
                shippingMethod = when (parcel?.shippingMethod) {
                    // A null shippingMethod also reaches the else branch, so a parcel with no
                    // method throws instead of defaulting.
                    ShippingMethodResponse.MONDIAL_RELAY -> ShippingMethodId.MONDIAL_RELAY
                    ShippingMethodResponse.COLISSIMO -> ShippingMethodId.COLISSIMO
                    ShippingMethodResponse.COURRIER_SUIVI -> ShippingMethodId.COURRIER_SUIVI
                    ShippingMethodResponse.CUSTOM_PROVIDER -> ShippingMethodId.CUSTOM_PROVIDER
                    else -> throw IllegalArgumentException("Unsupported Shipping Method: ${parcel?.shippingMethod}")
                },
                reference = requireNotNull(parcel?.reference)
            )
        },
        deliveryMethod = when (deliveryMethod) {
            // This when has no else, so it must cover every value of deliveryMethod. A new
            // response constant needs its own branch here.
            DeliveryMethodResponse.FACE_TO_FACE -> DeliveryMethodId.FACE_TO_FACE
            DeliveryMethodResponse.SHIPPING -> DeliveryMethodId.SHIPPING
        },
        userName = userName,
        adDetails = AdDetails(
            title = ad.title
        ),
        cta = cta?.let {
            // Once a CTA is present, both label and link are required.
            CTA(
                label = cta?.label!!,
                link = cta?.link!!
            )
        },
        isSeller = isSeller,
        step = step?.let {
            Step(
                label = step?.label!!,
                status = when (step?.status) {
                    // A step with a null status falls into else and throws.
                    StepStatus.WAITING -> TransactionStatus.WAITING
                    StepStatus.VALIDATION -> TransactionStatus.VALIDATION
                    StepStatus.DISPUTE -> TransactionStatus.DISPUTE
                    StepStatus.ACTION -> TransactionStatus.ACTION
                    else -> throw IllegalArgumentException("Unsupported Transaction Step Status: ${step?.status}")
                }.exhaustive
            )
        },
        prices = Prices(
            ad = prices.ad,
            fees = prices.fees,
            shipping = prices.shipping,
            total = prices.total
        ),
        cancelCTA = cancelCTA?.let {
            // Like the CTA, a present cancel action needs both label and link.
            CancelCTA(
                label = cancelCTA?.label!!,
                link = cancelCTA?.link!!
            )
        }
    )
}
