/*
 * Retrofit interface that fetches one published classified by its list id as a single RxJava
 * value.
 */
package fr.ixvator.repositories.dalrotix.common.api

import fr.ixvator.repositories.dalrotix.common.entities.PublishedClassifiedResponse
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path

interface PublishedClassifiedApiService {

    /**
     * The leading slash makes this path resolve from the base URL's host root.
     */
    @GET("/api/pintad/v1/public/manual/classified/{adListId}")
    fun getPublishedClassifiedResponse(@Path("adListId") adListId: String): Single<PublishedClassifiedResponse>
}
