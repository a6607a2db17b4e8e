/*
 * Declares one suspend Retrofit GET that asks the auction endpoint for bids on a placement.
 * Consent, timeout, device and debug details go out as query parameters. The response body is
 * decoded into a flat map of strings to strings.
 */
package fr.ixvator.repositories.libertixrepository.service

import retrofit2.http.GET
import retrofit2.http.Query

interface HubvisorApiService {

    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so a null aaid,
     * width or height is omitted. The idfa key carries whatever is passed as aaid.
     */
    @GET("v1/auction/app")
    suspend fun getHubvisorBids(
        @Query("placement_id") placementId: String,
        @Query("idfa") aaid: String?,
        @Query("gdpr_consent") consentString: String,
        @Query("timeout_ms") timeOut: Long,
        @Query("gdpr_applies") gdprApplies: String,
        @Query("device_type") deviceType: String,
        @Query("brand") deviceBrand: String,
        @Query("model") deviceModel: String,
        @Query("os") deviceOS: String,
        @Query("osv") deviceOSV: String,
        @Query("debug") debug: Boolean,
        @Query("ad_unit_path") adUnitId: String,
        @Query("device_width") deviceWidth: Int?,
        @Query("device_height") deviceHeight: Int?,
    ): Map<String, String>
}
