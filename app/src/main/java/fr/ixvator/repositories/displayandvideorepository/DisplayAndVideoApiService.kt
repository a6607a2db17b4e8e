/*
 * Declares a Retrofit GET request whose relative URL is a semicolon-separated list of key=value
 * segments: the src, type and cat values are fixed constants, and the other segments are filled
 * from path parameters. Both methods send the same request, one as an RxJava Completable and one
 * as a suspend call.
 */
package fr.ixvator.repositories.displayandvideorepository

import io.reactivex.rxjava3.core.Completable
import retrofit2.http.GET
import retrofit2.http.Path

interface DisplayAndVideoApiService {
    /**
     * The tracking-keywords placeholder has no "key=" prefix, so the caller's string is inserted
     * as it is and must already contain its own key=value text.
     */
    @GET("src=$SRC_VALUE;type=$TYPE_VALUE;cat=$CAT_VALUE;$AD_ID_PATH_KEY={$AD_ID_PATH_KEY};$CHILD_TREATMENT_PATH_KEY={$CHILD_TREATMENT_PATH_KEY};$REMARKETING_PATH_KEY={$REMARKETING_PATH_KEY};{$TRACKING_KEYWORDS_PATH_KEY};$CONSENT_STRING_PATH_KEY={$CONSENT_STRING_PATH_KEY};$GDPR_PATH_KEY={$GDPR_PATH_KEY}")
    fun sendDataRx(
        @Path(AD_ID_PATH_KEY) adId: String,
        @Path(CHILD_TREATMENT_PATH_KEY) needChildTreatment: String,
        @Path(REMARKETING_PATH_KEY) allowRemarketing: Int,
        @Path(TRACKING_KEYWORDS_PATH_KEY) pubTrackingKeywords: String,
        @Path(GDPR_PATH_KEY) gdprConcerned: String?,
        @Path(CONSENT_STRING_PATH_KEY) consentString: String?
    ): Completable

    /**
     * Unlike the Rx variant, this one takes non-null GDPR and consent strings, so callers must
     * resolve nulls before calling.
     */
    @GET("src=$SRC_VALUE;type=$TYPE_VALUE;cat=$CAT_VALUE;$AD_ID_PATH_KEY={$AD_ID_PATH_KEY};$CHILD_TREATMENT_PATH_KEY={$CHILD_TREATMENT_PATH_KEY};$REMARKETING_PATH_KEY={$REMARKETING_PATH_KEY};{$TRACKING_KEYWORDS_PATH_KEY};$CONSENT_STRING_PATH_KEY={$CONSENT_STRING_PATH_KEY};$GDPR_PATH_KEY={$GDPR_PATH_KEY}")
    suspend fun sendData(
        @Path(AD_ID_PATH_KEY) adId: String,
        @Path(CHILD_TREATMENT_PATH_KEY) needChildTreatment: String,
        @Path(REMARKETING_PATH_KEY) allowRemarketing: Int,
        @Path(TRACKING_KEYWORDS_PATH_KEY) pubTrackingKeywords: String,
        @Path(GDPR_PATH_KEY) gdprConcerned: String,
        @Path(CONSENT_STRING_PATH_KEY) consentString: String,
    )
}
