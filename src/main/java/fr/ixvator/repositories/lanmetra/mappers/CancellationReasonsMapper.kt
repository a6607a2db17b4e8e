/*
 * Converts between cancellation-reason API entities and domain models. A fetched reasons response
 * becomes CancellationReasonsData, a failed call becomes a CancellationReasonError, and the user's
 * selected reason becomes the submit request body. Values are copied as-is, except the optional
 * item, which is kept only when complete.
 */
package fr.ixvator.repositories.lanmetra.mappers

import fr.ixvator.domains.purchase.errors.CancellationReasonError
import fr.ixvator.domains.purchase.models.CancellationItem
import fr.ixvator.domains.purchase.models.CancellationReason
import fr.ixvator.domains.purchase.models.CancellationReasonsData
import fr.ixvator.domains.purchase.models.SelectedCancellationReason
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.repositories.lanmetra.entities.CancellationReasonResponse
import fr.ixvator.repositories.lanmetra.entities.CancellationReasonsResponse
import fr.ixvator.repositories.lanmetra.entities.SubmitCancellationReasonRequest
import java.net.HttpURLConnection

internal fun CancellationReasonsResponse.toCancellationReasonsData(): CancellationReasonsData =
    CancellationReasonsData(
        item = this.item?.let {
            // Both id and type must be present. If either is null, the whole item becomes null
            // rather than partly filled; for example, an id with a null type gives item = null.
            if (it.id != null && it.type != null) {
                CancellationItem(it.id, it.type)
            } else {
                null
            }
        },
        reasons = this.reasons.map { it.toCancellationReason() }
    )

private fun CancellationReasonResponse.toCancellationReason() =
    CancellationReason(
        slug = this.slug,
        label = this.label,
        nextModal = this.nextModal
    )

internal fun ApiCallFailure.toCancellationReasonError() =
    if (this is ApiCallFailure.Http) {
        // Codes 400, 401, 404, 409 and 503 each map to a specific error. Any other HTTP code, such
        // as 500, becomes Generic.
        when (this.code) {
            HttpURLConnection.HTTP_BAD_REQUEST -> CancellationReasonError.InvalidPurchaseId
            HttpURLConnection.HTTP_UNAUTHORIZED -> CancellationReasonError.InvalidAuthToken
            HttpURLConnection.HTTP_NOT_FOUND -> CancellationReasonError.PurchaseNotFound
            HttpURLConnection.HTTP_CONFLICT -> CancellationReasonError.InvalidFSMState
            HttpURLConnection.HTTP_UNAVAILABLE -> CancellationReasonError.ServiceBroken
            else -> CancellationReasonError.Generic
        }
    } else {
        // A non-HTTP failure also gives Generic, so callers cannot tell it apart from an unlisted
        // HTTP code.
        CancellationReasonError.Generic
    }

/**
 * Only reason and message are sent in the submission body.
 */
internal fun SelectedCancellationReason.toSubmitCancellationReasonRequest() =
    SubmitCancellationReasonRequest(
        reason = reason,
        message = message
    )
