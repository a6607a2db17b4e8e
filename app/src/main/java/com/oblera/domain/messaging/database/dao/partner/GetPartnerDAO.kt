/*
 * Looks up partner records through three database handlers: a blocking one returning Optional, one
 * returning Single, and one returning Flowable. The two request-based methods pass a
 * ConversationRequest to the shared extractor along with two lambdas, and the extractor chooses
 * which lambda runs: a lookup by conversation server id or a lookup by partner id. The other
 * methods skip the extractor and query directly by local database id, user id or conversation id.
 */
package com.oblera.domain.messaging.database.dao.partner

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.FlowableDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.PartnerModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequestExtractor
import com.oblera.domain.messaging.repositories.source.OptionalExtractorCallback
import com.oblera.domain.messaging.repositories.source.SingleOptionalExtractorCallback

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single

class GetPartnerDAO internal constructor(
        private val singleDatabaseHandler: SingleDatabaseHandler,
        private val flowableDatabaseHandler: FlowableDatabaseHandler,
        private val atomicDatabaseHandler: AtomicDatabaseHandler,
        private val extractor: ConversationRequestExtractor) {

    fun executeAtomic(request: ConversationRequest): Optional<PartnerModel> {
        // The result is whatever the extractor returns for this callback; the first lambda covers
        // the conversation-server-id form of the request, while the second ignores its first two
        // arguments and uses only the partner id.
        return extractor.execute(request, OptionalExtractorCallback.create(
                { conversationServerId ->
                    atomicDatabaseHandler.executePartner {
                        it.getPartnerFromConversationId(conversationServerId)
                    }
                },
                { _, _, partnerId ->
                    atomicDatabaseHandler.executePartner {
                        it.getPartnerFromPartnerId(partnerId)
                    }
                }))
    }

    fun executeSingle(request: ConversationRequest): Single<Optional<PartnerModel>> {
        // Uses the same branch selection as executeAtomic, with only the handler and query methods
        // changed, so both callbacks must keep the same parameter order (_, _, partnerId).
        return extractor.execute(request, SingleOptionalExtractorCallback.create(
                { conversationServerId ->
                    singleDatabaseHandler
                            .executePartnerSingle {
                                it.getPartnerSingleFromConversationId(conversationServerId)
                            }
                },
                { _, _, partnerId ->
                    singleDatabaseHandler
                            .executePartnerSingle {
                                it.getPartnerSingleFromPartnerId(partnerId)
                            }
                }))
    }

    /**
     * Skips the extractor because the caller already holds the local row id, so there is no
     * request to translate.
     */
    fun executeSingleFromLocalDatabaseId(userId: Long): Single<Optional<PartnerModel>> {
        return singleDatabaseHandler.executePartnerSingle {
            it.getPartnerSingleFromLocalDatabaseId(userId)
        }
    }

    fun executeFlowable(userId: String): Flowable<Optional<PartnerModel>> {
        return flowableDatabaseHandler.executePartner {
            it.getPartnerFlowable(userId)
        }
    }

    /**
     * This overload takes a numeric conversation id; the String overload below calls a different
     * query and converts the Flowable to an Observable, so the two differ in return type as well
     * as in key.
     */
    fun getPartnerFromConversationId(conversationId: Long): Flowable<Optional<PartnerModel>> {
        return flowableDatabaseHandler.executePartner {
            it.getPartnerFromConversationId(conversationId)
        }
    }

    fun getPartnerFromConversationId(conversationServerId: String): Observable<Optional<PartnerModel>> {
        return flowableDatabaseHandler.executePartner {
            it.getPartnerFlowableFromConversationId(conversationServerId)
        }.toObservable()
    }

}
