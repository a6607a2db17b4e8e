/*
 * Suspending Retrofit endpoints for posting ad metrics and reading ad settings. Each report call
 * posts its body and declares no return value, so Retrofit throws for a non-2xx reply instead of
 * handing back a status. All four settings lookups target the same v1/settings path. They differ
 * only in keying on uuid or groupname and, in the Libertix variants, in adding a market query and
 * the X-ECG-USER-AGENT header.
 */
package com.belrevex.commercialsdk.network.core

import com.google.gson.q_2
import retrofit2.Response
import ads.consent.AdRequestReport
import ads.consent.ConsentInit
import reports.DashboardSearchMapperState
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface APICommandsSuspend {

    @POST("liberty-metrics/ad-setup-update")
    suspend fun sendConsentInitReport(
        @Body
        consentInit: ConsentInit
    )

    @POST("liberty-metrics/interstitial-impression")
    suspend fun sendInterstitialImpression(
        @Body
        interstitialReport: DashboardSearchMapperState
    )

    /**
     * Uses the same body type as the impression call, so only the path tells the two apart.
     */
    @POST("liberty-metrics/interstitial-event")
    suspend fun sendInterstitialEvent(
        @Body
        interstitialReport: DashboardSearchMapperState
    )

    @POST("liberty-metrics/ad-requests")
    suspend fun sendAdRequest(
        @Body
        adRequest: AdRequestReport
    )

    /**
     * Each dynamicConditions entry becomes an extra query parameter after uuid, and an empty map
     * adds none.
     */
    @GET("v1/settings")
    suspend fun getAdConfigurationForUUID(
        @Query("uuid")
        uuid: String,
        @QueryMap()
        dynamicConditions: Map<String, String>
    ): q_2

    @GET("v1/settings")
    suspend fun getAdConfigurationForUUIDForLibertix(
        @Query("uuid")
        uuid: String,
        @Query("market")
        market: String,
        @Header("X-ECG-USER-AGENT")
        ecgUserAgent: String,
        @QueryMap()
        dynamicConditions: Map<String, String>,
    ): q_2

    /**
     * Keys on groupname instead of uuid and is otherwise built like the uuid lookup.
     */
    @GET("v1/settings")
    suspend fun getAdConfigurationForSpecificGroup(
        @Query(value = "groupname")
        groupName: String,
        @QueryMap()
        dynamicConditions: Map<String, String>
    ): q_2

    @GET("v1/settings")
    suspend fun getAdConfigurationForSpecificGroupForLibertix(
        @Query(value = "groupname")
        groupName: String,
        @Query("market")
        market: String,
        @Header("X-ECG-USER-AGENT")
        ecgUserAgent: String,
        @QueryMap()
        dynamicConditions: Map<String, String>,
    ): q_2

    /**
     * Loads a native ads response from the given url, sending the given headers.
     *
     * @param url Url for API call
     */
    @GET
    suspend fun getEcgNativeAds(@Url url: String, @HeaderMap headers: Map<String, String>): Response<q_2>

}
