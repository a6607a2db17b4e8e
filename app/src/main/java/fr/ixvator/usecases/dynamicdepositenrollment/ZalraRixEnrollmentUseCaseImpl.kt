/*
 * Decides per category whether dynamic deposit is enrolled by mapping category IDs to feature
 * names, asking HoustonEnrollmentUseCase for verdicts and caching successful answers. Both public
 * methods go through getCategoriesEnrollment, the only writer of _enrollmentCache.
 */
package fr.ixvator.usecases.dynamicdepositenrollment

import com.fenlelia.libraries.logger.Logger
import com.fenlelia.libraries.logger.tag
import fr.ixvator.config.entity.AdLifeFeatureFlags
import fr.ixvator.coreinjection.qualifier.UserIsPart
import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.usecases.houstonenrollment.Feature
import fr.ixvator.usecases.houstonenrollment.HoustonEnrollmentUseCase
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton

@Singleton
class ZalraRixEnrollmentUseCaseImpl @Inject constructor(
    @UserIsPart private val isUserPart: Provider<Boolean>,
    private val houstonEnrollmentUseCase: HoustonEnrollmentUseCase
) : ZalraRixEnrollmentUseCase {

    /**
     * Holds true and false verdicts alike; only Success results land here, so a failed lookup is
     * retried next time.
     */
    private val _enrollmentCache = mutableMapOf<String, Boolean>()

    @Deprecated("Use isCategoryEnrolled instead and stop accessing the cache directly.")
    override val enrollmentCache: Map<String, Boolean> = _enrollmentCache

    /**
     * Discards the returned map and is called only to fill the cache for a batch.
     */
    override suspend fun fetchCategoriesEnrollment(categoryIds: Set<String>) {
        getCategoriesEnrollment(categoryIds)
    }

    override suspend fun isCategoryEnrolled(categoryId: String): Boolean {
        // containsKey rather than a null check, so a cached false is served without a new query.
        if (_enrollmentCache.containsKey(categoryId)) {
            return _enrollmentCache[categoryId] ?: false
        }
        // On a miss, one Houston call is made; if the category is filtered out or Houston fails,
        // the answer is false and nothing is cached.
        return getCategoriesEnrollment(setOf(categoryId))[categoryId] ?: false
    }

    private suspend fun getCategoriesEnrollment(categoryIds: Set<String>): Map<String, Boolean> {
        // With the flag on, every requested ID is sent; with it off, IDs outside
        // DYNAMIC_DEPOSIT_READY_CATEGORIES never reach Houston.
        val features = if (AdLifeFeatureFlags.ZalraRixIgnoreLocalReadyCategoryList.isEnabled) {
            categoryIds.associateWith { categoryId ->
                formatZalraRixFeatureName(categoryId, isUserPart.get())
            }
        } else {
            categoryIds.filter { DYNAMIC_DEPOSIT_READY_CATEGORIES.contains(it) }
                .associateWith { categoryId ->
                    formatZalraRixFeatureName(categoryId, isUserPart.get())
                }
        }

        val houstonResult =
            houstonEnrollmentUseCase.getFeaturesEnrollment(features.values.toSet())

        // On Success the map covers only categories that had a feature; on Failure it covers every
        // requested ID, all false.
        val enrollmentResult: Map<String, Boolean> = when (houstonResult) {
            is ResultOf.Success -> features.keys.associateWith { categoryId ->
                val feature = checkNotNull(features[categoryId]) {
                    "No feature associated to category ID '$categoryId'"
                }
                // A feature missing from Houston's answer counts as false, and that false is
                // cached like a real verdict.
                houstonResult.value[feature] ?: run {
                    val priority = Logger.Priority.WARN
                    val logger = Logger.instance
                    if (logger.isLoggable(priority)) {
                        logger.log(priority, tag(), "No enrollment verdict found for '$feature'. Defaulting to 'false'")
                    }
                    false
                }
            }
            is ResultOf.Failure -> categoryIds.associateWith { false }
        }

        // Update cache
        if (houstonResult is ResultOf.Success) _enrollmentCache.putAll(enrollmentResult)

        return enrollmentResult
    }
}
