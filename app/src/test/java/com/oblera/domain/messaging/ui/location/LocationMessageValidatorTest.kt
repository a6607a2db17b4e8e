/*
 * Checks that a location message is valid only when its type is LOCATION and its attributes hold a
 * numeric latitude and longitude, a name and an address. Each invalid case changes exactly one
 * thing in an otherwise complete attribute map.
 */
package com.oblera.domain.messaging.ui.location

import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.ui.actions.MessagingLatLngUtil
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Uses a real MessagingLatLngUtil, so parsing of the coordinate strings is covered too.
 */
class LocationMessageValidatorTest {

    private val validator = LocationMessageValidator(MessagingLatLngUtil())
    /**
     * A complete set of attributes, with the coordinates written as numeric strings.
     */
    private val place = mapOf("name" to "Louvre", "address" to "Rue de Rivoli", "latitude" to "48.86", "longitude" to "2.33")

    @Test
    fun `a location message is valid only with a position, a name and an address`() {
        // The results map one to one onto the models below, in order.
        assertEquals(
            listOf(true, false, false, false, false),
            listOf(
                MessageModel(type = "LOCATION", typeAttributes = place),
                MessageModel(type = "TEXT", typeAttributes = place),
                MessageModel(type = "LOCATION", typeAttributes = place + ("latitude" to "north")),
                MessageModel(type = "LOCATION", typeAttributes = place - "name"),
                MessageModel(type = "LOCATION", typeAttributes = place - "address"),
            ).map { validator.isValid(it) },
        )
    }
}
