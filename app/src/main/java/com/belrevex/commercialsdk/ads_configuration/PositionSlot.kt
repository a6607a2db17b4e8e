package com.belrevex.commercialsdk.ads_configuration

/**
 * Store the information related to a specific position provided in the configuration
 * @param settingsId the settings id related to this position
 * @param backFillId the backfill id related to this position
 * @param position the position number
 * @param positionCode positionCode value related to this position
 * @param type the type of the ad related to this position.
 */
data class PositionSlot(
    var settingsId: String? = null,
    var backFillId: String? = null,
    var type: String? = null,
    var position: Int = 0,
    var positionCode: String? = null
)
