/*
 * Contract for a remote source of user leads: getUserLeads reports through callbacks and returns a
 * request id for cancel.
 */
package com.fenlelia.trust.feedback.input.api

import com.fenlelia.trust.common.core.http.CancellableRequest
import com.fenlelia.trust.feedback.input.model.UserLeadResponseModel

internal interface UserLeadsRemoteDataStore: CancellableRequest {

    fun getUserLeads(authToken: String?, sellerId: String, itemId: String, failure: (Exception) -> Unit, success: (List<UserLeadResponseModel>) -> Unit): String
}
