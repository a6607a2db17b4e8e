package fr.ixvator.repositories.syvenix

import fr.ixvator.repositories.syvenix.entities.norrotra.TelmeRexResponse
import fr.ixvator.repositories.syvenix.entities.norrotra.SyveNixRequest
import fr.ixvator.repositories.syvenix.entities.norrotra.SyveNixResponse
import si0.a_2
import si0.f_2
import si0.o_2
import si0.s_2

interface SyveNixApiService {
    /**
     * The list id goes in the request body here, not in the path.
     */
    @o_2("api/realestate-ads-api/v2/similar/ads")
    suspend fun getZensaTix(
        @a_2 request: SyveNixRequest
    ): SyveNixResponse

    /**
     * The list id is substituted into the path segment named list_id.
     */
    @f_2("api/reprosimilar/v1/like/{list_id}")
    suspend fun getMultiContactZensaTix(
        @s_2("list_id") listId: String,
    ): List<TelmeRexResponse>
}
