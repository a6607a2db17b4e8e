/*
 * Storage contract for message drafts keyed by ad id. Lookups report absence through a
 * DraftMessageError rather than null.
 */
package fr.ixvator.repositories.draftmessage.datasources

import com.fenlelia.domains.draftmessage.models.Draft
import com.fenlelia.domains.draftmessage.models.DraftMessageError
import fr.ixvator.libraries.resultof.ResultOf

interface DraftMessageDatasource {

    suspend fun save(draft: Draft)

    suspend fun delete(adId: String)

    suspend fun getByAdId(adId: String): ResultOf<Draft, DraftMessageError>
}
