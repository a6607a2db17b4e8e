/*
 * Turns a network call failure into four result types: this repository's PurchaseActionException,
 * the fenvetra and draderix variants of it, and the purchase domain's PurchaseException. Every
 * mapper branches the same way. Only HTTP failures are examined, statuses 400, 401, 403, 404, 409
 * and 422 each get a dedicated case, and everything else becomes the generic case. The mappers
 * share no state and can be called in any order.
 */
@file:JvmName("PurchaseActionExceptionKt")

package fr.ixvator.repositories.lanmetra.exception

import fr.ixvator.domains.purchase.models.PurchaseException
import fr.ixvator.libraries.network.entity.ApiCallFailure
import org.jetbrains.annotations.VisibleForTesting

/**
 * Holds the same six status-to-case pairs that toPurchaseException switches on. That function
 * branches with its own when and does not read this map, so any change to a status must be made in
 * both places.
 */
@VisibleForTesting
val httpStatusCodeToPurchaseExceptionMap: Map<Int, PurchaseException> = mapOf(
    400 to PurchaseException.InvalidParameterException,
    401 to PurchaseException.MissingAuthTokenException,
    403 to PurchaseException.ActionNotAllowedException,
    404 to PurchaseException.PurchaseNotFoundException,
    422 to PurchaseException.MissingActionMappingException,
    409 to PurchaseException.ConflictActionException
)

/**
 * Only an Http failure's code is consulted, and every other ApiCallFailure subtype yields
 * GenericException without looking at any code. For example, a 409 gives ConflictActionException
 * and a 500 gives GenericException.
 */
fun ApiCallFailure.toPurchaseActionException(): PurchaseActionException {
    return when (this) {
        is ApiCallFailure.Http -> {
            when (this.code) {
                // Each status appears once, so the order of these branches does not change the
                // result.
                400 -> PurchaseActionException.InvalidParameterException
                401 -> PurchaseActionException.MissingAuthTokenException
                403 -> PurchaseActionException.ActionNotAllowedException
                422 -> PurchaseActionException.MissingActionMappingException
                404 -> PurchaseActionException.PurchaseNotFoundException
                409 -> PurchaseActionException.ConflictActionException
                else -> PurchaseActionException.GenericException
            }
        }
        else -> PurchaseActionException.GenericException
    }
}

/**
 * Same status table as toPurchaseActionException, but yields the fenvetra domain type, so
 * a change to one mapping must be repeated in the others.
 */
fun ApiCallFailure.toPurchaseActionExceptionFromDomain():
    fr.ixvator.domains.fenvetra.model.PurchaseActionException {
    return when (this) {
        is ApiCallFailure.Http -> {
            // Traced example: a 403 status yields ActionNotAllowedException, and a 418 status
            // reaches else and yields GenericException.
            when (this.code) {
                400 -> fr.ixvator.domains.fenvetra.model.PurchaseActionException.InvalidParameterException
                401 -> fr.ixvator.domains.fenvetra.model.PurchaseActionException.MissingAuthTokenException
                403 -> fr.ixvator.domains.fenvetra.model.PurchaseActionException.ActionNotAllowedException
                422 -> fr.ixvator.domains.fenvetra.model.PurchaseActionException.MissingActionMappingException
                404 -> fr.ixvator.domains.fenvetra.model.PurchaseActionException.PurchaseNotFoundException
                409 -> fr.ixvator.domains.fenvetra.model.PurchaseActionException.ConflictActionException
                else -> fr.ixvator.domains.fenvetra.model.PurchaseActionException.GenericException
            }
        }
        else -> fr.ixvator.domains.fenvetra.model.PurchaseActionException.GenericException
    }
}

/**
 * Same status table again, yielding the draderix domain type; keep it in step with the
 * other mappers.
 */
fun ApiCallFailure.toPurchaseActionExceptionDomain():
    fr.ixvator.domains.draderix.exception.PurchaseActionException {
    return when (this) {
        is ApiCallFailure.Http -> {
            // Same branching as the fenvetra mapper: a 422 status gives
            // MissingActionMappingException, and a 503 gives GenericException.
            when (this.code) {
                400 -> fr.ixvator.domains.draderix.exception.PurchaseActionException.InvalidParameterException
                401 -> fr.ixvator.domains.draderix.exception.PurchaseActionException.MissingAuthTokenException
                403 -> fr.ixvator.domains.draderix.exception.PurchaseActionException.ActionNotAllowedException
                422 -> fr.ixvator.domains.draderix.exception.PurchaseActionException.MissingActionMappingException
                404 -> fr.ixvator.domains.draderix.exception.PurchaseActionException.PurchaseNotFoundException
                409 -> fr.ixvator.domains.draderix.exception.PurchaseActionException.ConflictActionException
                else -> fr.ixvator.domains.draderix.exception.PurchaseActionException.GenericException
            }
        }
        else -> fr.ixvator.domains.draderix.exception.PurchaseActionException.GenericException
    }
}

/**
 * Produces the purchase domain type directly. For any status, the result matches the value
 * httpStatusCodeToPurchaseExceptionMap holds for that status. An unmapped status such as 500, or a
 * non-HTTP failure, yields GenericException.
 */
fun ApiCallFailure.toPurchaseException(): PurchaseException {
    return when (this) {
        is ApiCallFailure.Http -> {
            when (this.code) {
                400 -> PurchaseException.InvalidParameterException
                401 -> PurchaseException.MissingAuthTokenException
                403 -> PurchaseException.ActionNotAllowedException
                422 -> PurchaseException.MissingActionMappingException
                404 -> PurchaseException.PurchaseNotFoundException
                409 -> PurchaseException.ConflictActionException
                else -> PurchaseException.GenericException
            }
        }
        else -> PurchaseException.GenericException
    }
}
