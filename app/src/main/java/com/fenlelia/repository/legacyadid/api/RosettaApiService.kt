/*
 * A Retrofit interface with one GET call that puts the brand and ad id into the path and decodes a
 * RosettaResponse.
 */
package com.fenlelia.repository.legacyadid.api

import retrofit2.http.GET
import retrofit2.http.Path

interface RosettaApiService {

    @GET("/api/rosetta-api/v1/translate/to/{brand}/{polaris_ad_id}")
    suspend fun getLegacyId(
        @Path("brand") brand: String,
        @Path("polaris_ad_id") adId: String
    ): RosettaResponse
}
