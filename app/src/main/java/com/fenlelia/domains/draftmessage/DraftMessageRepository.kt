/*
 * Stores drafts by ad id; lookup reports failures through ResultOf with DraftMessageError, while
 * save and delete return nothing.
 */
package com.fenlelia.domains.draftmessage

import com.fenlelia.domains.draftmessage.models.Draft
import com.fenlelia.domains.draftmessage.models.DraftMessageError
import fr.ixvator.libraries.resultof.ResultOf

interface DraftMessageRepository {
    suspend fun getByAdId(adId: String): ResultOf<Draft, DraftMessageError>
    suspend fun save(draft: Draft)
    suspend fun delete(adId: String)
}
