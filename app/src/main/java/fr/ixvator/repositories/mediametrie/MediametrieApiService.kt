/*
 * Declares one Retrofit GET call whose Completable carries no body, only success or failure.
 */
package fr.ixvator.repositories.mediametrie

import io.reactivex.Completable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Rest service listing mediametrie calls
 */
interface MediametrieApiService {

    /**
     * MediametrieRepositoryImpl calls this without arguments, so the default appId is sent.
     */
    @GET("android_mediametrie")
    fun callMediametrie(@Query("app_id") appId: String = "ixvator_android"): Completable
}
