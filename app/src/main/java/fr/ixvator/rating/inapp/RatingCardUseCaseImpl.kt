/*
 * Records that the user rated or dismissed the rating card by storing false under ShowRatingCard
 * in the search data store.
 */
package fr.ixvator.rating.inapp

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.libraries.datastore.entities.SearchDataStoreKeys
import fr.ixvator.libraries.datastore.injection.SearchDataStore
import fr.ixvator.libraries.datastore.put
import javax.inject.Inject

/**
 * Takes the data store qualified as the search one, where the card flag is kept.
 */
internal class RatingCardUseCaseImpl @Inject constructor(
    @SearchDataStore private val dataStore: DataStore<Preferences>,
) : RatingCardUseCase {

    override suspend fun markRatingCardAsInteracted() {
        dataStore.put(SearchDataStoreKeys.ShowRatingCard, false)
    }
}
