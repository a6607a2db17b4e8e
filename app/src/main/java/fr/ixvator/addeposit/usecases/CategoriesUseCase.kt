/*
 * Turns the categories repository's stream into one result for the ad deposit flow.
 * getCategoriesForDeposit fixes the filter options and delegates to getCategories. getCategories
 * asks the repository for categories, letting shouldFetch decide whether to fetch, and drops
 * Loading emissions before the Single is built. It maps a Success to domain categories filtered
 * for the current user and an Error to a generic error. Exceptions thrown while mapping are logged
 * and reported, then returned as a generic error rather than as an Rx error.
 */
package fr.ixvator.addeposit.usecases

import com.crashlytics.android.Crashlytics

import fr.ixvator.addeposit.usecases.mappers.toCategories
import fr.ixvator.common.logging.LBCLogger
import fr.ixvator.core.User
import fr.ixvator.core.categories.Category
import fr.ixvator.core.categories.Subcategory
import fr.ixvator.repositories.categories.entities.CategoryResponse
import fr.ixvator.repositories.categories.repository.CategoriesRepository
import fr.ixvator.repositories.common.models.Resource

import io.reactivex.Single
import io.sentry.Sentry

import javax.inject.Inject
import javax.inject.Singleton

import timber.log.Timber

@Singleton
class CategoriesUseCase @Inject constructor(private val user: User,
                                            private val categoriesRepository: CategoriesRepository) {

    /**
     * Both empty-filter flags are on. For a user whose isPart is false, the lambda returns false
     * for a subcategory with id 33 and true for id 34.
     */
    fun getCategoriesForDeposit(): Single<Resource<List<Category>>> {

        return getCategories(
                filterEmptyAdTypes = true,
                filterEmptyCategoryParent = true,
                subCategoryFilter = { subCategory ->
                    // Subcategory 33 is only offered to part users
                    user.isPart || subCategory.id != 33
                })

    }

    private fun getCategories(filterEmptyAdTypes: Boolean,
                              filterEmptyCategoryParent: Boolean,
                              subCategoryFilter: (Subcategory) -> Boolean): Single<Resource<List<Category>>> {

        // shouldFetch is passed as a callback, so the repository decides from its current list
        // whether to fetch.
        val categoriesFlow = categoriesRepository.getCategories(this::shouldFetch)

        return Single.fromObservable(categoriesFlow
                .filter { it !is Resource.Loading }
                .map {
                    // Catching inside map keeps a mapping failure in the Resource, so subscribers
                    // see Resource.Error instead of an onError signal.
                    try {
                        when (it) {
                            is Resource.Success -> {
                                // user.isPro is read when each item is mapped, not when the use
                                // case is created.
                                val categories = toCategories(
                                        it.data,
                                        isUserPro = user.isPro,
                                        filterEmptyAdTypes = filterEmptyAdTypes,
                                        filterEmptyCategoryParent = filterEmptyCategoryParent,
                                        subCategoryFilter = subCategoryFilter
                                )
                                Resource.Success(categories)
                            }
                            is Resource.Loading -> Resource.Error.Generic("Loading status is not filtered")
                            is Resource.Error -> Resource.Error.Generic(it.message)
                        }

                    } catch (e: Exception) {
                        val message = e.message ?: e.toString()
                        val args = arrayOf<Any?>()
                        // The exception is logged once as is, then again wrapped with its
                        // arguments and sent to Crashlytics and Sentry.
                        Timber.e(e, message, *args)

                        val detail = args.joinToString { it.toString() }
                        val customException = LBCLogger.CustomLBCLoggerException("$message | args = $detail", e)
                        Timber.e(customException)
                        Crashlytics.logException(customException)
                        Sentry.capture(customException)

                        // The message falls back to the exception's toString when getMessage is
                        // null.
                        Resource.Error.Generic(message)
                    }
                })
    }

    /**
     * Only a null list triggers a fetch, so an empty cached list is kept as it is.
     */
    private fun shouldFetch(categories: List<CategoryResponse>?) = categories == null
}
