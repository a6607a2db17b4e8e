package com.belrevex.commercialsdk.network.core

import retrofit2.Response
import ads.consent.AdRequestReport
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Non-suspending client for the same ad-request endpoint, returning an Response call object instead of
 * awaiting the response.
 */
interface APICommands {

    @POST("liberty-metrics/ad-requests")
    fun sendAdRequest(@Body adRequest: AdRequestReport): Response<Unit>

}
