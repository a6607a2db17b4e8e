/*
 * Converts the use-case layer's password-update results into the forgot-password feature's own
 * types, so the feature code depends on its own types. Each failure maps one-to-one to the
 * same-named feature case.
 */
package fr.ixvator.features.forgotpassword.mappers

import fr.ixvator.features.forgotpassword.entities.RequestPasswordUpdateFailure
import fr.ixvator.features.forgotpassword.entities.RequestPasswordUpdateSuccess
import fr.ixvator.usecases.forgotpassword.entities.RequestPasswordUpdateFailure as UseCaseRequestPasswordUpdateFailure
import fr.ixvator.usecases.forgotpassword.entities.RequestPasswordUpdateSuccess as UseCaseRequestPasswordUpdateSuccess

/**
 * With no else branch, this when expression must cover every case, so adding a new use-case
 * failure fails compilation until it is mapped here.
 */
fun UseCaseRequestPasswordUpdateFailure.toRequestPasswordUpdateFailure(): RequestPasswordUpdateFailure {
    return when (this) {
        UseCaseRequestPasswordUpdateFailure.Network -> RequestPasswordUpdateFailure.Network
        UseCaseRequestPasswordUpdateFailure.Technical -> RequestPasswordUpdateFailure.Technical
        UseCaseRequestPasswordUpdateFailure.TooManyAttempts -> RequestPasswordUpdateFailure.TooManyAttempts
        UseCaseRequestPasswordUpdateFailure.UpdateNotAllowed -> RequestPasswordUpdateFailure.UpdateNotAllowed
        UseCaseRequestPasswordUpdateFailure.UserNotFound -> RequestPasswordUpdateFailure.UserNotFound
    }
}

/**
 * Builds a new feature-layer success that carries only the requestId.
 */
fun UseCaseRequestPasswordUpdateSuccess.toRequestPasswordUpdateSuccess(): RequestPasswordUpdateSuccess {
    return RequestPasswordUpdateSuccess(
        requestId = this.requestId
    )
}
