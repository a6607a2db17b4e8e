/*
 * Checks that GetTimestampFromUUID returns 0 for an empty string, a malformed string, and a valid
 * UUID that is not time-based.
 */
package com.oblera.domain.messaging.action

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.UUID

class GetTimestampFromUUIDTest {

    /**
     * The provider wraps UUID.fromString, which throws IllegalArgumentException on malformed
     * input.
     */
    private val useCase = GetTimestampFromUUID(object : GetTimestampFromUUID.UUIDProvider {
        override fun fromString(value: String): UUID = UUID.fromString(value)
    })

    @Test
    fun emptyMalformedOrNotTimeBasedGivesZero() {
        assertEquals(0L, useCase.execute(""))
        assertEquals(0L, useCase.execute("not-a-uuid"))
        // randomUUID gives a version 4 UUID, which has no timestamp field, unlike the time-based
        // version 1.
        assertEquals(0L, useCase.execute(UUID.randomUUID().toString()))
    }
}
