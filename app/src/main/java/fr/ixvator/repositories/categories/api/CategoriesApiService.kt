/*
 * Retrofit endpoint that fetches the category list once as an RxJava Single.
 */
package fr.ixvator.repositories.categories.api

import fr.ixvator.repositories.categories.entities.CategoryResponse
import io.reactivex.Single
import retrofit2.Response
import retrofit2.http.GET

interface  CategoriesApiService {
    @GET("api/search-config/v1/config/categories")
    fun getCategories(): Single<Response<List<CategoryResponse>>>
}
