package com.belrevex.commercialsdk.network.core

import oi0.O_2
import ads.consent.AdRequestReport
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Non-suspending client for the same ad-request endpoint, returning an O_2 call object instead of
 * awaiting the response.
 */
interface APICommands {

    @POST("liberty-metrics/ad-requests")
    fun sendAdRequest(@Body adRequest: AdRequestReport): O_2<Unit>

}
