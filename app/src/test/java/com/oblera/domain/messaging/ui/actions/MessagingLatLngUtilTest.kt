/*
 * Checks that MessagingLatLngUtil reads coordinates, negative signs included, from a link of the
 * form "maps.google.com/maps?q=loc:lat,lng" over http or https. A space after the comma, an empty
 * text, or a q parameter without "loc:" gives no location.
 */
package com.oblera.domain.messaging.ui.actions

import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class MessagingLatLngUtilTest {

    private val util = MessagingLatLngUtil()

    @Test
    fun `a maps link ending the message gives its coordinates, signs included`() {
        assertEquals(
            LatLng(-33.86, 151.2),
            util.extractGoogleMapsLatLng("On se voit ici :\nhttps://maps.google.com/maps?q=loc:-33.86,151.2"),
        )
        assertEquals(LatLng(48.85, 2.35), util.extractGoogleMapsLatLng("http://maps.google.com/maps?q=loc:48.85,2.35"))
    }

    @Test
    fun `a message without a well formed maps link is no location`() {
        assertFalse(util.hasGoogleMapLatLng("https://maps.google.com/maps?q=loc:48.85, 2.35"))
        assertFalse(util.hasGoogleMapLatLng(""))
        // A link on a middle line still counts, so the lines around it do not matter.
        assertTrue(util.hasGoogleMapLatLng("a\nhttps://maps.google.com/maps?q=loc:1,2\nb"))
        assertNull(util.extractGoogleMapsLatLng("https://maps.google.com/maps?q=Paris"))
    }
}
