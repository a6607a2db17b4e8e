/*
 * Decides whether a message can be shown as a location by checking its type, its coordinates and
 * its place details.
 */
package com.oblera.domain.messaging.ui.location

import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.actions.LatLngUtil
import com.oblera.domain.messaging.utils.isNotNull

class LocationMessageValidator(private val latLngUtil: LatLngUtil) {

    /**
     * All four checks must pass, and the type comparison is case-sensitive. A null typeAttributes
     * map fails both attribute checks.
     */
    fun isValid(message: Message): Boolean =
        message.type == "LOCATION" && latLngUtil.extractGoogleMapsLatLng(message).isNotNull()
                && message.typeAttributes?.get("name") != null
                && message.typeAttributes?.get("address") != null
}
