/*
 * Converts LinkResult, an eight-element link record, to and from a structured form. Only href is
 * required; templated is a nullable boolean and the other six are nullable strings. deserialize
 * reads elements in the decoder's order until -1, stores each value and sets one bit per index. It
 * then passes the mask and values to the model's constructor. serialize delegates field writing to
 * the model.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.LinkResult
import app.welletra.CommonUtils
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object LinkResultSerializer : GeneratedSerializer<LinkResult> {
    /**
     * The element names are the serial names matched against input keys. Their index order must
     * match the when branches and the childSerializers array.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.LinkResult", this, 8).apply {
        addElement("href", false)
        addElement("templated", true)
        addElement("type", true)
        addElement("deprecation", true)
        addElement("name", true)
        addElement("profile", true)
        addElement("title", true)
        addElement("hreflang", true)
    }

    override fun deserialize(decoder: Decoder): LinkResult {
        var bitField0: Int
        val composite = decoder.beginStructure(descriptor)
        var href = null as String?
        var templated = null as Boolean?
        var type = null as String?
        var deprecation = null as String?
        var name = null as String?
        var profile = null as String?
        var title = null as String?
        var hreflang = null as String?
        var inputClass0 = true
        bitField0 = 0
        while (inputClass0) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> inputClass0 = false
                0 -> {
                    // href is the only element registered with isOptional false, and it is read as
                    // a non-null string.
                    href = composite.decodeStringElement(descriptor, 0)
                    bitField0 = bitField0 or 1
                }
                1 -> {
                    // Each nullable element passes its current value as previousValue, so a
                    // repeated key is handed what the earlier occurrence decoded.
                    templated = composite.decodeNullableSerializableElement(descriptor, 1, BooleanSerializer, templated)
                    bitField0 = bitField0 or 2
                }
                2 -> {
                    type = composite.decodeNullableSerializableElement(descriptor, 2, StringSerializer, type)
                    bitField0 = bitField0 or 4
                }
                3 -> {
                    deprecation = composite.decodeNullableSerializableElement(descriptor, 3, StringSerializer, deprecation)
                    bitField0 = bitField0 or 8
                }
                4 -> {
                    name = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, name)
                    bitField0 = bitField0 or 16
                }
                5 -> {
                    profile = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, profile)
                    bitField0 = bitField0 or 32
                }
                6 -> {
                    title = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, title)
                    bitField0 = bitField0 or 64
                }
                7 -> {
                    hreflang = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, hreflang)
                    // Bit values double with each index. A link with href and title gives 1 or 64
                    // = 65, and all eight fields give 255.
                    bitField0 = bitField0 or 128
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure runs only after the loop sees -1. An exception thrown inside the loop skips
        // it.
        composite.endStructure(descriptor)
        // the last argument is the serialization constructor marker
        return LinkResult(bitField0, href, templated, type, deprecation, name, profile, title, hreflang, null)
    }

    /**
     * The model's write$Self$MessagingRepository_release writes the fields into the open composite
     * before the structure is closed.
     */
    override fun serialize(encoder: Encoder, value: LinkResult) {
        val composite = encoder.beginStructure(descriptor)
        LinkResult.`write$Self$MessagingRepository_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * Index 0 is the bare StringSerializer for href. Indices 1 to 7 are wrapped with
     * CommonUtils.nullable to match their nullable reads.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, CommonUtils.nullable(BooleanSerializer), CommonUtils.nullable(StringSerializer), CommonUtils.nullable(StringSerializer), CommonUtils.nullable(StringSerializer), CommonUtils.nullable(StringSerializer), CommonUtils.nullable(StringSerializer), CommonUtils.nullable(StringSerializer))

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
