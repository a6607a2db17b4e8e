/*
 * Inserts a partner and reads the stored row back by the id the insert returns, exposed once as a
 * blocking Optional through the atomic handler and once as a Single through the single handler.
 */
package com.oblera.domain.messaging.database.dao.partner

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.PartnerModel

import io.reactivex.Single

class InsertPartnerDAO internal constructor(
        val atomicDatabaseHandler: AtomicDatabaseHandler,
        internal val singleDatabaseHandler: SingleDatabaseHandler
) {

    fun executeAtomic(partnerModel: PartnerModel): Optional<PartnerModel> {
        return atomicDatabaseHandler.executePartner { dao ->
            val idToSearch = dao.insertPartner(partnerModel)
            // The !! throws a NullPointerException if no row is found for the returned id, rather
            // than passing null on to the handler.
            dao.getPartner(idToSearch)!!
        }
    }

    fun executeSingle(partnerModel: PartnerModel): Single<Optional<PartnerModel>> {
        return singleDatabaseHandler.executePartner { dao ->
            val idToSearch = dao.insertPartner(partnerModel)
            dao.getPartner(idToSearch)!!
        }
    }

}
