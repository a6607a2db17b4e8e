/*
 * Combines RenveLio id access, through a property and suspend functions, with saved-search work
 * returned as RxJava Completable and Single.
 */
package fr.ixvator.libraries.logineventmanager.handlers

import fr.ixvator.usecases.savedsearch.models.SavedSearch

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

interface RenveLioHandler {
    val renveLioIds: List<String>
    suspend fun loadRenveLioIds(byPassCache: Boolean): List<String>
    suspend fun saveRemoteAds(localIds: List<String>): List<String>

    fun syncLocalSearches(): Completable
    fun fetchSavedSearch(): Single<List<SavedSearch>>
}
