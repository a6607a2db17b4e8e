/*
 * PaymentShippingType is serialized by its wire string, not its enum name. Any unknown string, and
 * a null passed to fromString, maps to UNKNOWN, and UNKNOWN encodes as an empty string.
 */
package com.fenlelia.domains.p2plegacykleinanzeigentransaction.entities

import kotlinx.serialization.encodeToString
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class PaymentShippingTypeTest {

    @Test
    fun decodesRawValues() {
        // Each constant decodes from its wire value, such as "INDIVIDUAL_SHIPPING" for INDIVIDUAL.
        assertEquals(PaymentShippingType.INDIVIDUAL, Json.decodeFromString<PaymentShippingType>("\"INDIVIDUAL_SHIPPING\""))
        assertEquals(PaymentShippingType.COST_INCLUDED, Json.decodeFromString<PaymentShippingType>("\"SHIPPING_COST_INCLUDED\""))
    }

    @Test
    fun unknownOrEnumNameDecodesAsUnknown() {
        // The enum name is not its wire value.
        assertEquals(PaymentShippingType.UNKNOWN, Json.decodeFromString<PaymentShippingType>("\"PREDEFINED\""))
        // fromString also accepts null and returns UNKNOWN.
        assertEquals(PaymentShippingType.UNKNOWN, PaymentShippingType.fromString(null))
    }

    @Test
    fun encodesRawValue() {
        assertEquals("\"PREDEFINED_SHIPPING\"", Json.encodeToString(PaymentShippingType.PREDEFINED))
        // UNKNOWN encodes as an empty JSON string, and decoding that string gives back UNKNOWN
        // only through the unknown-value fallback.
        assertEquals("\"\"", Json.encodeToString(PaymentShippingType.UNKNOWN))
    }
}
