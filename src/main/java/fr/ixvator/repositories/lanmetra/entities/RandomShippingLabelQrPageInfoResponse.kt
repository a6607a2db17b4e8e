/*
 * Builds a shipping-label QR page response for tests, filling the transaction, label and parcel
 * point ids with random strings.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.libraries.standardlibraryextensions.nextString
import kotlin.random.Random
import org.jetbrains.annotations.TestOnly

@TestOnly
fun Random.nextShippingLabelQrPageInfoResponse() = ShippingLabelQrPageInfoResponse(
    transactionId = nextString(),
    shippingLabelId = nextString(),
    atParcelPointId = nextString(),
)
