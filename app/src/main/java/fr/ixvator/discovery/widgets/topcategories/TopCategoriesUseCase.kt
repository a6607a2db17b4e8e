/*
 * Fetches top categories from the repository and turns the result into a single Resource of UI
 * models. shouldFetch is passed to the repository, and Loading emissions are filtered out. The
 * remaining item is mapped: Success data goes through toCategoriesUiModel, and errors are
 * rewrapped as Generic errors.
 */
package fr.ixvator.discovery.widgets.topcategories

import com.crashlytics.android.Crashlytics

import fr.ixvator.common.exceptions.InconsistentDataException
import fr.ixvator.discovery.entities.DiscoveryTopCategoriesUIModel
import fr.ixvator.repositories.common.models.Resource
import fr.ixvator.repositories.discovery.topcategories.TopCategoriesRepository
import fr.ixvator.repositories.discovery.topcategories.models.TopCategoriesApiModel

import io.reactivex.Single
import io.sentry.Sentry

import javax.inject.Inject

import timber.log.Timber

class TopCategoriesUseCase @Inject constructor(
    private val topCategoriesApiRepository: TopCategoriesRepository
) {

    fun getTopCategories(topCategoriesImageDensity: TopCategoriesImageDensity): Single<Resource<List<DiscoveryTopCategoriesUIModel>>> =
        toSingleResource(transform = { toCategoriesUiModel(topCategoriesImageDensity, it) })

    /**
     * filter leaves a Maybe, and toSingle on an empty Maybe fails with NoSuchElementException, so
     * a lone Loading emission becomes a failed Single rather than a Resource.
     */
    private fun toSingleResource(transform: (List<TopCategoriesApiModel>?) -> List<DiscoveryTopCategoriesUIModel>): Single<Resource<List<DiscoveryTopCategoriesUIModel>>> =
        topCategoriesApiRepository.getTopCategories(this::shouldFetch)
            .filter(this::filterNotLoading)
            .map {
                when (it) {
                    is Resource.Success -> try {
                        // Only InconsistentDataException is caught here. It is logged and reported
                        // before becoming a Generic error, and any other exception fails the
                        // Single.
                        Resource.Success(transform(it.data))
                    } catch (exc: InconsistentDataException) {
                        Timber.e(exc)
                        Crashlytics.logException(exc)
                        Sentry.capture(exc)
                        Resource.Error.Generic(exc.toString())
                    }
                    is Resource.Loading -> Resource.Error.Generic("Loading status is not filtered")
                    is Resource.Error -> Resource.Error.Generic((it.message))
                }
            }
            .toSingle()

    private fun filterNotLoading(resource: Resource<List<TopCategoriesApiModel>>): Boolean = resource !is Resource.Loading

    /**
     * True only when data is null, so an empty list counts as data already present.
     */
    private fun shouldFetch(data: List<TopCategoriesApiModel>?): Boolean = data == null
}
