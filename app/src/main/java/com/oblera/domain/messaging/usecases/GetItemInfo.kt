/*
 * Contract for fetching item details for a conversation request, with optional creation data,
 * reporting only completion or error.
 */
package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Completable

interface GetItemInfo {

    fun execute(
        request: ConversationRequest,
        data: CreateConversationData? = null
    ): Completable
}
