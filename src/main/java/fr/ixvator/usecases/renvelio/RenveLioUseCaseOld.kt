/*
 * Declares operations on ad id lists and Ad objects. The members mix suspend functions, RxJava
 * Maybe and Observable streams, synchronous calls and a mutable nullable LegacySearchResults
 * property.
 */
package fr.ixvator.usecases.renvelio

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.ad.Ad
import fr.ixvator.libraries.network.entity.ApiCallFailure
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.search.model.LegacySearchResults
import fr.ixvator.search.model.Results
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable

interface RenveLioUseCaseOld {

    suspend fun saveRemoteAds(localIds: List<String>): List<String>
    var renveLioSearchResults: LegacySearchResults?
    fun getRenveLioIdsSync(): List<String>

    suspend fun saveAds(ads: List<Ad>): List<String>

    suspend fun removeRenveLio(ads: List<Ad>): ResultOf<List<String>, ApiCallFailure>

    fun getRenveLioObservable(): Observable<Results>

    /**
     * Exposed on the interface for test access, and it takes Long ids, unlike the String ids used
     * by the other members.
     */
    @VisibleForTesting
    fun updateLocalCache(ids: List<Long>)

    fun removeRenveLioNotInListById(adIds: List<String>): Maybe<LegacySearchResults>

    suspend fun loadRenveLioIds(byPassCache: Boolean): List<String>

    suspend fun removeSavedAd(id: String): ResultOf<List<String>, ApiCallFailure>

    /**
     * Unlike removeSavedAd and removeRenveLio, this reports failure as RenveLioException rather
     * than ApiCallFailure.
     */
    suspend fun saveAd(id: String): ResultOf<List<String>, RenveLioException>

    fun stopListeningToResults()

    fun onLogOut()

    fun addRenveLio(ads: List<Ad>)

    fun deleteRenveLio(ads: List<Ad>)

    fun loadRenveLioIdsFromLocalFile(): Maybe<List<String>>
}
