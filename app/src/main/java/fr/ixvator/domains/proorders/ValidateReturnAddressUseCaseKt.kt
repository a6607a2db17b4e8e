/*
 * Converts address-modification errors into order-details errors, so the order use cases expose a
 * single error type to their callers.
 */
@file:JvmName("ValidateReturnAddressUseCaseKt")

package fr.ixvator.domains.proorders

import com.fenlelia.drasanix.models.ModifyAddressError

import fr.ixvator.domains.proorders.entities.OrderDetailsError

import org.jetbrains.annotations.VisibleForTesting

/**
 * Maps address modification errors to order details errors
 */
@VisibleForTesting
fun ModifyAddressError.toOrderDetailsError(): OrderDetailsError {
    return when (this) {
        ModifyAddressError.Network -> OrderDetailsError.Network
        // Unknown wraps the original Default error, so it stays available to callers.
        ModifyAddressError.Default -> OrderDetailsError.Unknown(this)
    }
}
