package fr.ixvator.repositories.zalroren

import kotlin.Unit
import retrofit2.Response
import si0.o_2
import si0.s_2

interface QuickReplyApiService {

    /**
     * The listId value fills the {list_id} segment of this path, so the two names must stay in
     * step.
     */
    @o_2("api/frontend/v1/classified/{list_id}/quickreply")
    suspend fun quickReply(@s_2("list_id") listId: String): Response<Unit>
}
