/*
 * Each method forwards to GetPartnerDAO unchanged, wrapping the partner in Optional so that a
 * missing partner is signalled without null. The Single variants read once, while the Flowable and
 * Observable variants come straight from the DAO, which decides whether they emit again.
 */
package com.oblera.domain.messaging.repositories.repository

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.partner.GetPartnerDAO
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The partner lookups that PartnerAgent hands on, read from the local database through
 * GetPartnerDAO.
 */
class PartnerRepository(private val getPartnerDAO: GetPartnerDAO) {

    fun getSinglePartner(request: ConversationRequest): Single<Optional<PartnerModel>> =
        getPartnerDAO.executeSingle(request)

    /**
     * Takes the partner's local database row id, which is a Long, unlike the String id used by
     * getPartner.
     */
    fun getSinglePartnerFromLocalDatabaseId(partnerId: Long): Single<Optional<PartnerModel>> =
        getPartnerDAO.executeSingleFromLocalDatabaseId(partnerId)

    fun getPartner(partnerId: String): Flowable<Optional<PartnerModel>> = getPartnerDAO.executeFlowable(partnerId)

    /**
     * The two overloads differ by key: a Long local conversation row id gives a Flowable, and a
     * String conversation id gives an Observable.
     */
    fun getPartnerFromConversationId(localDatabaseId: Long): Flowable<Optional<PartnerModel>> =
        getPartnerDAO.getPartnerFromConversationId(localDatabaseId)

    fun getPartnerFromConversationId(conversationId: String): Observable<Optional<PartnerModel>> =
        getPartnerDAO.getPartnerFromConversationId(conversationId)
}
