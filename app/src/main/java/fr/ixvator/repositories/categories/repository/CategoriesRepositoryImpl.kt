/*
 * Serves categories from one in-memory list, going to the API only when the caller's predicate
 * asks for it. getCategories emits a Loading state carrying the current list, then either that
 * list as Success or the mapped network result. fetchCategories writes each successful body back
 * into the list, so later calls see it. Failed HTTP responses are sorted into Redirection, Client
 * or Server errors by status code.
 */
package fr.ixvator.repositories.categories.repository

import fr.ixvator.repositories.categories.api.CategoriesApiService
import fr.ixvator.repositories.categories.entities.CategoryResponse
import fr.ixvator.repositories.common.models.Resource
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
internal class CategoriesRepositoryImpl @Inject constructor(
        private val api: CategoriesApiService
) : CategoriesRepository {

    // Memory cache
    private var memoryCache: List<CategoryResponse>? = null

    override fun getCategories(
            shouldFetch: (List<CategoryResponse>?) -> Boolean
    ): Observable<Resource<List<CategoryResponse>>> {

        // Single.create reads memoryCache when the stream is subscribed, not when getCategories is
        // called.
        val source = Single.create<Resource<List<CategoryResponse>>> { emitter ->
            emitter.onSuccess(Resource.Loading(memoryCache))
        }.toObservable()

        return source.flatMap { cacheResource ->
            val networkResourceStream: Observable<Resource<List<CategoryResponse>>> = if (shouldFetch(cacheResource.data)) {
                fetchCategories().toObservable()
            } else {
                // Precondition: shouldFetch must return true when the cache is null, because this
                // branch asserts the list is non-null.
                Observable.just(Resource.Success(memoryCache!!))
            }

            // concat subscribes to source again, so the Loading seen downstream is a fresh read of
            // the cache and comes before the network or cached result. The outer emission only
            // feeds the predicate.
            Observable.concat(source, networkResourceStream)
        }.subscribeOn(Schedulers.io())
    }

    private fun fetchCategories(): Single<Resource<List<CategoryResponse>>> {
        return api.getCategories()
                .map { response ->
                    if (response.isSuccessful) {
                        val body = response.body()
                        if (body != null) {
                            // Update cache
                            memoryCache = body
                            Resource.Success(body)
                        } else {
                            Resource.Error.Generic(
                                    message = "No response body with a list of categories"
                            )
                        }
                    } else {
                        val code = response.code()
                        val msg = "code: $code, error: ${response.errorBody()?.string()}"
                        when {
                            // isSuccessful is true only for 200–299, so below 400 here means 1xx
                            // or 3xx. For example, 404 maps to Client and 503 maps to Server.
                            code < 400 -> Resource.Error.Redirection(message = msg)
                            code < 500 -> Resource.Error.Client(message = msg)
                            else -> Resource.Error.Server(message = msg)
                        }
                    }
                }
    }

}
