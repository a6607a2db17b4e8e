/*
 * Tests the JSON request body that StatusRequestConverter builds from a SubscriptionPayload.
 */
package com.oblera.pellalix.android.api.subscribe

import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class SubscriptionPayloadConverterFactoryTest {

    private val converter = SubscriptionPayloadConverterFactory.StatusRequestConverter()

    @Test
    fun `a subscription is sent as json, with the optional fields only when given`() {
        // The five arguments appear as user_id, channel, sub_channel, identifier and application
        // in the output.
        val body = converter.convert(SubscriptionPayload("u1", "push", "ads", "token", "app"))!!
        assertEquals("application/json; charset=UTF-8", body.contentType().toString())
        assertEquals(
            """{"user_id":"u1","subscription_data":[{"identifier":"token","channel":"push","sub_channel":"ads","application":"app"}]}""",
            Buffer().also { body.writeTo(it) }.readUtf8(),
        )
        // A null sub channel and a null application are left out. The quote and backslash in the
        // values are escaped in the JSON.
        assertEquals(
            """{"user_id":"u\"1","subscription_data":[{"identifier":"t\\n","channel":"push"}]}""",
            converter.getStatusBody(SubscriptionPayload("u\"1", "push", null, "t\\n", null)),
        )
    }
}
