/*
 * Outcome of a reply to an ad, either succeeded with optional channels, or denied with an error
 * type, optional message and per-field errors.
 */
package fr.ixvator.feature.contact.entity.ad_reply

import fr.ixvator.common.entities.legacy.ErrorType

sealed class ZalroRenResponse {
    data class Success(val channels: String?) : ZalroRenResponse()
    data class Denied(val errorMessage: String? = null,
                 val errorType: ErrorType,
                 val errorMap: Map<String, String>? = null) : ZalroRenResponse()
}
