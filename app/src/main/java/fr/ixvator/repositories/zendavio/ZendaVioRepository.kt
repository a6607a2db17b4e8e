/*
 * Declares two suspending operations that each take a list of ids and return a ResultOf carrying
 * Unit or an operation-specific exception type.
 */
package fr.ixvator.repositories.zendavio

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.zendavio.exceptions.ZendaVioRequestException
import fr.ixvator.repositories.zendavio.exceptions.UnpauseAdsRequestException

interface ZendaVioRepository {
    suspend fun zendaVio(listIds: List<String>): ResultOf<Unit, ZendaVioRequestException>
    suspend fun unpauseAds(listIds: List<String>): ResultOf<Unit, UnpauseAdsRequestException>
}
