package fr.ixvator.usecases.adselectionavailabilityusecase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.put
import fr.ixvator.libraries.datastore.entities.PromoteDataStoreKeys
import fr.ixvator.libraries.datastore.injection.PromoteDataSore
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class AdExcludedSelfPromotionUseCase @Inject constructor(
    @PromoteDataSore
    private val promoteDataSore: DataStore<Preferences>
) {

    /**
     * Exclude a given self-promotion by adding it to the exclusion list.
     *
     * This function adds the provided self-promotion identifier to the
     * preference-backed list of excluded self-promotions.
     *
     * @param selfPromotionId Identifier of the self-promotion to exclude.
     */
    suspend fun excludeSelfPromotion(selfPromotionId: String): Unit = exclusionMutex.withLock {
        // A missing key reads as an empty set, so the first exclusion starts the list. Converting
        // back to a set drops duplicates, so excluding the same ID twice leaves the stored list
        // unchanged.
        promoteDataSore.get(PromoteDataStoreKeys.ExcludedPromotionList, emptySet())
            .first()
            .toMutableList()
            .apply { add(selfPromotionId) }
            .toSet()
            .also {
                // This writes the whole set back and replaces the previous value under the key.
                promoteDataSore.put(PromoteDataStoreKeys.ExcludedPromotionList, it)
            }
    }

    private companion object {
        // Serialises the read and the write-back of the exclusion list across instances.
        val exclusionMutex = Mutex()
    }
}
