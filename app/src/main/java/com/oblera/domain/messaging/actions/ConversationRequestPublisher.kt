/*
 * Keeps the latest ConversationRequest in a BehaviorSubject. conversationRequest() gives observers
 * the most recent value when they subscribe and every later update. conversationRequestSingle()
 * reads only the value current at subscription.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.emptyOptional
import com.oblera.domain.messaging.utils.optional

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class ConversationRequestPublisher {

    private val conversationRequestSubject = BehaviorSubject.create<ConversationRequest>()

    fun updateConversationRequest(conversationRequest: ConversationRequest) {
        conversationRequestSubject.onNext(conversationRequest)
    }

    fun conversationRequest(): Observable<ConversationRequest> = conversationRequestSubject

    fun conversationRequestSingle(): Single<Optional<ConversationRequest>> =
            Single.fromCallable<Optional<ConversationRequest>> {
                // Before any update the subject holds no value, so this emits an empty Optional
                // instead of failing.
                conversationRequestSubject.value?.optional() ?: emptyOptional()
            }
}
