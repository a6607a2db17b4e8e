/*
 * Converts a use-case challenge result into its UI state, attaching the given order id to each
 * outcome and carrying over the failure cause or refusal reason.
 */
package fr.ixvator.payment.inapp.threedstwo.mapper

import fr.ixvator.payment.inapp.threedstwo.model.ChallengeShopperStateUi
import fr.ixvator.usecases.paymentusecase.ChallengeShopperState

/**
 * Maps [ChallengeShopperState] to [ChallengeShopperStateUi].
 *
 * @param orderId The order uniq identifier.
 */
fun ChallengeShopperState.toChallengeShopperStateUi(orderId: String): ChallengeShopperStateUi =
    when (this) {
        is ChallengeShopperState.Failed -> ChallengeShopperStateUi.Failed(orderId, throwable)
        is ChallengeShopperState.Refused -> ChallengeShopperStateUi.Refused(orderId, reason)
        // Success is an object, so it is matched by equality instead of an is check.
        ChallengeShopperState.Success -> ChallengeShopperStateUi.Success(orderId)
    }
