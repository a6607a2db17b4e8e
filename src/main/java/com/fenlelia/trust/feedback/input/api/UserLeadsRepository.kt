/*
 * Contract for getting user leads as view models; the returned request id may be null.
 */
package com.fenlelia.trust.feedback.input.api

import com.fenlelia.trust.common.core.http.CancellableRequest
import com.fenlelia.trust.feedback.input.model.UserLeadViewModel

internal interface UserLeadsRepository: CancellableRequest {
    fun getUserLeads(authToken: String?, sellerId: String, itemId: String, failure: (Exception) -> Unit,
                     success: (List<UserLeadViewModel>) -> Unit): String?
}
