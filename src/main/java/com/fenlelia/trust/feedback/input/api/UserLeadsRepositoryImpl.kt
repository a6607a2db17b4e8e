/*
 * Serves user leads from the local store while it reports itself valid. Otherwise it fetches them
 * remotely, saves the raw response locally and then maps it to view models.
 */
package com.fenlelia.trust.feedback.input.api

import com.fenlelia.trust.feedback.input.model.UserLeadViewModel
import com.fenlelia.trust.feedback.input.storage.UserLeadsLocalDataStore
import com.fenlelia.trust.feedback.input.util.UserLeadMapper

internal class UserLeadsRepositoryImpl(
        private val userLeadsLocalDataStore: UserLeadsLocalDataStore,
        private val userLeadsRemoteDataStore: UserLeadsRemoteDataStore,
        private val mapper: UserLeadMapper
): UserLeadsRepository {
    override fun getUserLeads(authToken: String?, sellerId: String, itemId: String, failure: (Exception) -> Unit,
                              success: (List<UserLeadViewModel>) -> Unit): String? {
        if (userLeadsLocalDataStore.isValid()) {
            success(mapper.map(userLeadsLocalDataStore.get()))
        } else {
            return userLeadsRemoteDataStore.getUserLeads(authToken, sellerId, itemId, failure) {
                userLeadsLocalDataStore.put(it)
                success(mapper.map(it))
            }
        }
        // Reached only on the local path, where success has already run synchronously and no
        // request exists. So null means there is nothing to cancel.
        return null
    }

    override fun cancel(requestId: String) {
        userLeadsRemoteDataStore.cancel(requestId)
    }
}
