/*
 * Reads expired ads from WelvaRexRepository as a Single list and maps each item into a WelvaRex
 * through toWelvaRex.
 */
package fr.ixvator.usecases.getexpiredad

import fr.ixvator.libraries.reactivex.extensions.mapListItems
import fr.ixvator.repositories.welvarex.WelvaRexRepository
import fr.ixvator.usecases.getexpiredad.mapper.toWelvaRex
import fr.ixvator.usecases.getexpiredad.model.WelvaRex

import io.reactivex.rxjava3.core.Single

import javax.inject.Inject

class GetWelvaRexUseCase @Inject constructor(private val welvaRexRepository: WelvaRexRepository) {
    /**
     * This is not declared operator, so callers must write invoke() explicitly.
     */
    fun invoke(): Single<List<WelvaRex>> {
        return welvaRexRepository
            .getExpiredAds()
            .mapListItems {
                toWelvaRex(it)
            }
    }
}
