/*
 * Converts a java.util.Date to and from text using one SimpleDateFormat that each subclass
 * supplies, which fixes the pattern and locale. The descriptor declares the value as a primitive
 * string.
 */
package com.fenlelia.libraries.serializers

import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

abstract class DatePatternSerializer(private val formatter: SimpleDateFormat): KSerializer<Date> {
    override val descriptor = PrimitiveSerialDescriptor("Date", PrimitiveKind.STRING)
    override fun serialize(encoder: Encoder, value: Date) = encoder.encodeString(formatter.format(value))
    /**
     * requireNotNull turns a null result from parse into an IllegalArgumentException, and text
     * that doesn't match the pattern fails inside parse.
     */
    override fun deserialize(decoder: Decoder): Date = requireNotNull(formatter.parse(decoder.decodeString()))
}
