/*
 * Declares how a title, an address and map coordinates are read from messages or raw text, leaving
 * the parsing itself to implementations.
 */
package com.oblera.domain.messaging.ui.actions

import com.google.android.gms.maps.model.LatLng
import com.oblera.domain.messaging.model.message.Message

interface LatLngUtil{
    fun extractTitleFromMessage(message: Message?): String?

    fun extractAddressFromMessage(message: Message?): String?

    fun hasGoogleMapLatLng(text: String): Boolean

    fun extractGoogleMapsLatLng(text: String): LatLng?

    fun extractGoogleMapsLatLng(message: Message): LatLng?
}
