/*
 * Declares the ad variants operations: fetching variations for an ad id and sending a read event,
 * each returning a ResultOf with a Throwable failure.
 */
package fr.ixvator.repositories.obrarex.variants

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.obrarex.variants.entities.WelnoZaEventApi
import fr.ixvator.repositories.obrarex.variants.entities.AdVariantsApiResponse

interface AdVariantsRepository {
    suspend fun variations(adId: String): ResultOf<AdVariantsApiResponse, Throwable>
    suspend fun sendWelnoZaReadStat(
        body: WelnoZaEventApi
    ): ResultOf<Unit, Throwable>
}
