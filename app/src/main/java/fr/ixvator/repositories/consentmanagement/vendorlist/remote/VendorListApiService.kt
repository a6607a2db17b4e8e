/*
 * Retrofit declarations for the vendor list and purposes JSON documents. Each has an unversioned
 * form and a form that puts the version into the path: version 5 with language "fr" requests
 * "v-5/purposes-fr.json". Paths have no leading slash, so they resolve relative to the base URL.
 */
package fr.ixvator.repositories.consentmanagement.vendorlist.remote

import fr.ixvator.repositories.consentmanagement.entities.PurposesResponse
import fr.ixvator.repositories.consentmanagement.entities.ValidVendorListResponse

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Path

interface VendorListApiService {

    @GET("vendorlist.json")
    fun getVendorList(): Single<ValidVendorListResponse>

    @GET("v-{version}/vendorlist.json")
    fun getVendorList(@Path("version") version: Int): Single<ValidVendorListResponse>

    @GET("purposes-{language}.json")
    fun getPurposes(
        @Path("language") language: String
    ): Single<PurposesResponse>

    @GET("v-{version}/purposes-{language}.json")
    fun getPurposes(
        @Path("language") language: String,
        @Path("version") version: Int
    ): Single<PurposesResponse>
}
