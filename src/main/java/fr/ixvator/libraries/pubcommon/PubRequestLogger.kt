/*
 * Writes debug lines describing one ad request, including the consent string and key-value pairs,
 * under a logger tag chosen from the ad manager and labelled with the short placement.
 */
package fr.ixvator.libraries.pubcommon

import fr.ixvator.libraries.pubcore.models.AdManager
import fr.ixvator.libraries.pubcore.models.PubRequest
import fr.ixvator.libraries.pubcore.models.PubType
import fr.ixvator.libraries.publogger.PubLoggerTags
import fr.ixvator.libraries.publogger.pubLogger

fun logPubRequest(pubRequest: PubRequest, consentString: String?) {
    pubLogger(getPubLoggerTags(pubRequest.pubType, pubRequest.adManager), pubRequest.getShortPlacement()) {
        logDebugLine("UnitId = ${pubRequest.unitId}")
        pubRequest.userGeolocation?.let { userGeoLocation -> logDebugLine("lat = ${userGeoLocation.latitude}") }
        pubRequest.userGeolocation?.let { userGeoLocation -> logDebugLine("lng = ${userGeoLocation.longitude}") }
        logDebugLine("non-personalized-ads = ${!pubRequest.isPersonalizedAdsAllowed}")
        pubRequest.contentUrl?.let { contentUrl -> logDebugLine("contentUrl = $contentUrl") }
        logDebugLine("consentString = $consentString")
        // A null keyValues list logs nothing; lbcver and device_id values are logged raw, and
        // every other value passes through GmaPlacementUtils.sanitizeKV.
        pubRequest.keyValues?.map { keyword ->
            if (keyword.first == "lbcver" || keyword.first == "device_id") {
                "${keyword.first} = ${keyword.second}"
            } else {
                "${keyword.first} = ${GmaPlacementUtils.sanitizeKV(keyword.second)}"
            }
        }?.let { data -> logDebugLines(data) }
    }
}

/**
 * Keeps the text after the last slash, so a/b/home gives home; a unit id with no slash is returned
 * whole.
 */
private fun PubRequest.getShortPlacement(): String {
    return this.unitId.substringAfterLast("/")
}

/**
 * pubType is ignored; only LIBERTY has its own tag, and null or any other manager uses the GAM
 * tag.
 */
@Suppress("UNUSED_PARAMETER")
private fun getPubLoggerTags(pubType: PubType, adManager: AdManager?): PubLoggerTags = when (adManager) {
    AdManager.LIBERTY -> PubLoggerTags.LIBERTY_LOGGER_TAG
    else -> PubLoggerTags.GAM_LOGGER_TAG
}
