package fr.ixvator.usecases.adselectionavailabilityusecase

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import fr.ixvator.config.entity.PromoteFeatureFlags
import fr.ixvator.libraries.datastore.get
import fr.ixvator.libraries.datastore.entities.PromoteDataStoreKeys
import fr.ixvator.libraries.datastore.injection.PromoteDataSore
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class IsSelfPromotionExcludedUseCase @Inject constructor(
    @PromoteDataSore
    private val promoteDataSore: DataStore<Preferences>
) {

    /**
     * Check whether a given self-promotion has been excluded.
     *
     * This use case reads the persisted preference list containing
     * excluded self-promotion identifiers and verifies whether the
     * provided ID is part of that list.
     *
     * If the IgnoreExclusion feature flag is not disabled, the function
     * immediately returns `false`.
     *
     * @param selfPromotionId Identifier of the self-promotion to check.
     * @return `true` if the self-promotion is excluded, `false` otherwise.
     */
    suspend operator fun invoke(selfPromotionId: String): Boolean {
        // Exclusions only count while IgnoreExclusion is disabled. When the flag is enabled, every
        // ID reports as not excluded and the stored list is not read.
        if (!PromoteFeatureFlags.IgnoreExclusion.isDisabled) return false
        // A missing key reads as an empty set, so nothing is excluded before the first write.
        return promoteDataSore.get(PromoteDataStoreKeys.ExcludedPromotionList, emptySet())
            .first()
            .contains(selfPromotionId)
    }
}
