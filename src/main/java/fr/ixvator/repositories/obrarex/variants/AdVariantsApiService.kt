package fr.ixvator.repositories.obrarex.variants

import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaEventApi
import fr.ixvator.repositories.obrarex.variants.entities.AdVariantsApiResponse
import retrofit2.Response
import si0.a_2
import si0.f_2
import si0.o_2
import si0.s_2

interface AdVariantsApiService {

    /**
     * The adId argument fills the {list_id} segment of the path.
     */
    @f_2("/api/ad-warehouse/v1/variations/{list_id}")
    suspend fun variations(
        @s_2("list_id") adId: String
    ): Response<AdVariantsApiResponse>

    /**
     * Reports a variation view to the events path; the Unit result means only the response status
     * is read, not a body.
     */
    @o_2("/api/events/v1/variationview")
    suspend fun sendWelnoZaReadStat(
        @a_2 body: WelnoZaEventApi
    ): Response<Unit>
}
