package com.oblera.domain.messaging.action

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.UUID

class GetTimestampFromUUIDTest {

    private val useCase = GetTimestampFromUUID(object : GetTimestampFromUUID.UUIDProvider {
        override fun fromString(value: String): UUID = UUID.fromString(value)
    })

    /** A version-1 UUID whose 100-ns timestamp lies [millis] after the Unix epoch. */
    private fun timeUuid(millis: Long): String {
        val ts = 0x01b21dd213814000L + millis * 10000L
        val msb = ((ts and 0xFFFFFFFFL) shl 32) or (((ts ushr 32) and 0xFFFFL) shl 16) or
            0x1000L or ((ts ushr 48) and 0x0FFFL)
        return UUID(msb, Long.MIN_VALUE).toString()
    }

    @Test
    fun convertsTimeUuidToUnixMillis() {
        assertEquals(1_700_000_000_123L, useCase.execute(timeUuid(1_700_000_000_123L)))
    }

    @Test
    fun emptyOrMalformedGivesZero() {
        assertEquals(0L, useCase.execute(""))
        assertEquals(0L, useCase.execute("not-a-uuid"))
    }
}
