package fr.ixvator.repositories.ad

import fr.ixvator.libraries.resultof.ResultOf
import fr.ixvator.repositories.ad.phonenumber.BriteRaException
import fr.ixvator.repositories.ad.phonenumber.BriteRaResponse
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReasonV1Response
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReasonV2Response
import fr.ixvator.repositories.ad.reportabuse.AdAbuseReportException

/**
 * Allows to retrieve ad details and to report abuses on an ad.
 */
interface AdViewRepository {

    /**
     *  ## Get owner phone number of an ad
     *
     * @param adId an ad id.
     * @return a [ResultOf] which contains an [BriteRaResponse] if the call success.
     * Otherwise, a [ResultOf] containing an [BriteRaException] is returned.
     * @param referrerId an optional referrer id.
     */
    suspend fun phoneNumber(
        adId: String,
        referrerId: String?,
    ): ResultOf<BriteRaResponse, BriteRaException>

    /**
     * ## V1 Get All report abuses for an ad
     *
     * @return a [ResultOf] which contains list of [AdAbuseReasonV1Response] for every report abuse motive.
     * Otherwise, a [ResultOf] containing an [AdAbuseReportException] is returned.
     */
    suspend fun getAbuseReasonsV1(): ResultOf<List<AdAbuseReasonV1Response>, AdAbuseReportException>

    /**
     * ## V2 Get All report abuses for an ad
     *
     * @return a [ResultOf] which contains list of [AdAbuseReasonV2Response] for every report abuse motive.
     * Otherwise, a [ResultOf] containing an [AdAbuseReportException] is returned.
     */
    suspend fun getAbuseReasonsV2(): ResultOf<List<AdAbuseReasonV2Response>, AdAbuseReportException>

    /**
     *  ## Report an abuse in an advertisement
     *
     * @param adId an ad id.
     * @param motiveId a selected structural chosen motive in the whole flow.
     * @param name a writing name.
     * @param email a writing email.
     * @param message a writing message.
     * @return a [ResultOf] which contains [Unit] if the call success.
     * Otherwise, a [ResultOf] containing an [AdAbuseReportException] is returned.
     */
    suspend fun reportAbuseV1(
        adId: String,
        motiveId: String,
        name: String,
        email: String,
        message: String,
    ): ResultOf<Unit, AdAbuseReportException>

    /**
     *  ## Report an abuse in an advertisement
     *
     * @param adId an ad id.
     * @param reasonId a selected structural chosen motive in the whole flow.
     * @param name a writing name.
     * @param email a writing email.
     * @param message a writing message.
     * @return a [ResultOf] which contains [Unit] if the call success.
     * Otherwise, a [ResultOf] containing an [AdAbuseReportException] is returned.
     */
    suspend fun reportAbuseV2(
        adId: String,
        reasonId: String,
        name: String,
        email: String,
        message: String,
    ): ResultOf<Unit, AdAbuseReportException>
}
