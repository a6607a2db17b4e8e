/*
 * Converts e-wallet history responses from the repository layer into use-case models.
 * toEWalletHistory drops null entries and any entry that fails isCorrect before mapping the rest,
 * so the converters below can call requireNotNull on status, action, type and timestamps without
 * throwing. Filter tags are converted in both directions between the entity and model enums.
 */
package fr.ixvator.usecases.ewallet.mappres

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.orZero
import fr.ixvator.repositories.ewallet.entities.EWalletHistoryResponse
import fr.ixvator.repositories.ewallet.entities.EWalletOperationResponse
import fr.ixvator.repositories.ewallet.entities.FilterTagEntity
import fr.ixvator.repositories.ewallet.entities.OperationActionResponse
import fr.ixvator.repositories.ewallet.entities.OperationStatusResponse
import fr.ixvator.repositories.ewallet.entities.OperationTypeResponse
import fr.ixvator.usecases.ewallet.model.EWalletHistory
import fr.ixvator.usecases.ewallet.model.EWalletHistory.EWalletOperation
import fr.ixvator.usecases.ewallet.model.EWalletHistory.FilterTag
import fr.ixvator.usecases.ewallet.model.EWalletHistory.OperationAction
import fr.ixvator.usecases.ewallet.model.EWalletHistory.OperationStatus
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * A null operations list gives an empty history. The filter must run before the map, because
 * toEWalletOperation throws IllegalArgumentException on the null fields that isCorrect rejects.
 */
fun EWalletHistoryResponse.toEWalletHistory() =
    EWalletHistory(
        operations = operations
            ?.filterNotNull()
            ?.filter { it.isCorrect() }
            ?.map { it.toEWalletOperation() }
            ?: emptyList()
    )

/**
 * Accepts an operation only when all five mandatory fields are non-null and its action, type and
 * status form one of the allowed combinations. Amount, iban, filter tag and ad title may be null.
 */
@VisibleForTesting
fun EWalletOperationResponse.isCorrect(): Boolean {

    // In progress, success or failed
    fun isOperationPSF() =
        status == OperationStatusResponse.InProgress ||
                status == OperationStatusResponse.Success ||
                status == OperationStatusResponse.Failed

    val isMandatoryFieldCorrect =
        status != null && action != null && type != null && createdAt != null && updatedAt != null

    // A Transfer that is in progress, succeeded or failed passes with either type. A refunded
    // Transfer passes only as a Debit, and a Withdraw must be a Debit. A Cancel status never
    // passes under any action.
    val isOperationStatusCorrect =
        (action == OperationActionResponse.WithDraw &&
                type == OperationTypeResponse.Debit && isOperationPSF()) ||
            (action == OperationActionResponse.Transfer && isOperationPSF()) ||
            (action == OperationActionResponse.Transfer && type == OperationTypeResponse.Debit &&
                status == OperationStatusResponse.Refund) ||
            (action == OperationActionResponse.CommercialGesture &&
                type == OperationTypeResponse.Credit && status == OperationStatusResponse.Success) ||
            (action == OperationActionResponse.Referral &&
                type == OperationTypeResponse.Credit && status == OperationStatusResponse.Success)

    return isMandatoryFieldCorrect && isOperationStatusCorrect
}

/**
 * Throws if it is called on an operation that isCorrect would reject. The amount goes through
 * orZero, so isCorrect does not require it.
 */
@VisibleForTesting
fun EWalletOperationResponse.toEWalletOperation() =
    EWalletOperation(
        amount = amount.orZero(),
        actionType = toOperationAction(),
        createdAt = requireNotNull(createdAt).toDate(),
        updatedAt = requireNotNull(updatedAt).toDate(),
        status = requireNotNull(status).toOperationStatus(),
        iban = iban,
        filterTag = filterTag?.toFilterTag(),
        adTitle = adTitle,
    )

/**
 * The text must carry an offset, for example ending in +02:00. Text without an offset makes parse
 * throw DateTimeParseException.
 */
@VisibleForTesting
fun String.toDate() = ZonedDateTime.parse(this, DateTimeFormatter.ISO_OFFSET_DATE_TIME)

@VisibleForTesting
fun EWalletOperationResponse.toOperationAction() =
    when (requireNotNull(action)) {
        OperationActionResponse.WithDraw -> OperationAction.Withdraw
        OperationActionResponse.CommercialGesture -> OperationAction.CommercialGesture
        // Only Transfer keeps its credit or debit direction. The other actions drop type.
        OperationActionResponse.Transfer -> OperationAction.Transfer(requireNotNull(type).toOperationType())
        OperationActionResponse.Referral -> OperationAction.Referral
    }

@VisibleForTesting
fun OperationTypeResponse.toOperationType() =
    when (this) {
        OperationTypeResponse.Credit -> OperationAction.OperationType.Credit
        OperationTypeResponse.Debit -> OperationAction.OperationType.Debit
    }

/**
 * Maps all five statuses, but after the isCorrect filter, Cancel never reaches this conversion and
 * Refund arrives only from debit transfers.
 */
@VisibleForTesting
fun OperationStatusResponse.toOperationStatus() =
    when (this) {
        OperationStatusResponse.InProgress -> OperationStatus.InProgress
        OperationStatusResponse.Success -> OperationStatus.Success
        OperationStatusResponse.Failed -> OperationStatus.Failed
        OperationStatusResponse.Cancel -> OperationStatus.Cancel
        OperationStatusResponse.Refund -> OperationStatus.Refund
    }

/**
 * Each value maps to its same-named counterpart. Because the when is used as an expression, it
 * must be exhaustive, so a new entity value fails compilation until it is mapped.
 */
fun FilterTagEntity.toFilterTag() =
    when (this) {
        FilterTagEntity.Earning -> FilterTag.Earning
        FilterTagEntity.Expense -> FilterTag.Expense
        FilterTagEntity.Transfer -> FilterTag.Transfer
    }

fun FilterTag.toEntity(): FilterTagEntity =
    when (this) {
        FilterTag.Earning -> FilterTagEntity.Earning
        FilterTag.Expense -> FilterTagEntity.Expense
        FilterTag.Transfer -> FilterTagEntity.Transfer
    }
