/*
 * Retrofit interface for the Parrot completion service, covering keyword completion, city and zip
 * code completion, account city autocomplete and location suggestions, each returning an RxJava
 * stream of the decoded list.
 */
package fr.ixvator.repositories.endpoints.parrot

import fr.ixvator.core.references.City
import fr.ixvator.core.search.SearchLocation
import fr.ixvator.repositories.cityzipcodescompletion.CityZipCodesBodyRequest
import fr.ixvator.repositories.searchcompletion.entity.SearchCompletion
import fr.ixvator.repositories.searchlocation.models.request.LocationQuery
import io.reactivex.Observable
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Service for Parrot API
 */
interface ParrotApiService {
    /**
     * The keyword is sent as the q query parameter.
     */
    @GET("/api/parrot/v1/complete")
    fun getKeywordCompletion(@Query("q") keyword: String): Single<List<SearchCompletion>>

    /**
     * Returns an Observable rather than a Single, so callers subscribe to a stream that emits the
     * response list.
     */
    @POST("/api/parrot/v1/cityzipcode/complete")
    fun getCompletion(@Body cityZipCodeCompletionRequest: CityZipCodesBodyRequest): Observable<List<City>>

    /**
     * Takes the CityAutoCompleteRequest body defined alongside this interface.
     */
    @POST("/api/parrot/v1/cityzipcode/account/complete")
    fun getAccountCityAutoComplete(@Body query: CityAutoCompleteRequest): Single<List<City>>

    /**
     * Posts a location query and yields the matching search locations.
     */
    @POST("api/parrot/v3/complete/location")
    fun getSuggestions(@Body query: LocationQuery): Single<List<SearchLocation>>
}
