/*
 * Loads a partner through the partner agent by remote id, by request, or by local database id.
 * Results come back in the Rx shape each caller needs.
 */
package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.PartnerAgent
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class LoadPartnerFromDatabase(private val partnerAgent: PartnerAgent) {

    fun execute(partnerId: String): Flowable<Optional<PartnerModel>> = partnerAgent.getPartner(partnerId)

    fun executeSingle(request: ConversationRequest): Single<Optional<PartnerModel>> =
        partnerAgent.getSinglePartner(request)

    fun executeSingleFromLocalDatabaseId(partnerId: Long): Single<Optional<PartnerModel>> =
            partnerAgent.getSinglePartnerFromLocalDatabaseId(partnerId)

    /**
     * Built from the Single, so it emits at most one item and then completes.
     */
    fun executeObservableFromLocalDatabaseId(partnerId: Long): Observable<Optional<PartnerModel>> =
            partnerAgent.getSinglePartnerFromLocalDatabaseId(partnerId).toObservable()

    /**
     * A non-null partnerId wins and is looked up directly; without one, the partner is found
     * through the request's conversationId.
     */
    fun executeObservable(request: ConversationRequest): Observable<Optional<PartnerModel>> =
            request.partnerId?.run { partnerAgent.getPartner(this).toObservable() }
                    ?: partnerAgent.getPartnerFromConversationId(request.conversationId)

}
