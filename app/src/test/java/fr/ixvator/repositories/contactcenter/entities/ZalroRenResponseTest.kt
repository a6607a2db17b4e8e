/*
 * Checks that decoding a contact-center reply keeps a known type and turns any other type string
 * into UNKNOWN instead of failing.
 */
package fr.ixvator.repositories.contactcenter.entities

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class ZalroRenResponseTest {

    /**
     * Decodes a fixed reply JSON with only the type swapped in and returns the decoded type.
     */
    private fun typeOf(type: String) = Json.decodeFromString<ZalroRenResponse>(
        """{"created_at":"2024-05-02T10:00:00+02:00","type":"$type","content":"Bonjour"}"""
    ).type

    @Test
    fun `a reply type outside MESSAGE and REPLY decodes as UNKNOWN`() {
        assertEquals(ZalroRenResponse.TypeResponse.REPLY, typeOf("REPLY"))
        assertEquals(ZalroRenResponse.TypeResponse.UNKNOWN, typeOf("CALLBACK"))
    }
}
