/*
 * Handles UnknownLicense as a structure of two elements, name and url. Both are marked
 * non-optional in the descriptor, and both are read and described as nullable strings. deserialize
 * collects them in any order, records the indexes seen in a bitmask and builds the object from
 * that mask and the two values. serialize passes the element writes to UnknownLicense's own write
 * function inside one structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entities

import app.cash.licensee.UnknownLicense
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object UnknownLicenseSerializer : GeneratedSerializer<UnknownLicense> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.cash.licensee.UnknownLicense", this, 2).apply {
        addElement("name", false)
        addElement("url", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): UnknownLicense {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit 0 marks name and bit 1 marks url. Both present gives 3, neither gives 0.
        var boolBit = 0
        var decoding = true
        var name: String? = null
        var url: String? = null
        while (decoding) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // The nullable path stores an explicit null in the input as null and still
                    // sets the bit. So an explicit null differs from a missing key only in the
                    // mask.
                    name = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), name)
                    boolBit = boolBit or 1
                }
                1 -> {
                    url = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), url)
                    boolBit = boolBit or (1 shl 1)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return UnknownLicense(boolBit, name, url, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Both entries are wrapped in nullable, matching how deserialize reads indexes 0 and 1.
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable
        )
    }

    override fun serialize(encoder: Encoder, value: UnknownLicense) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        UnknownLicense.`write$Self$impl_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
