@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entities

import app.cash.licensee.SpdxLicense
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object SpdxLicenseSerializer : GeneratedSerializer<SpdxLicense> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.cash.licensee.SpdxLicense", this, 3).apply {
        addElement("identifier", false)
        addElement("name", false)
        addElement("url", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): SpdxLicense {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        var identifier: String? = null
        var name: String? = null
        var url: String? = null
        // Example: with identifier and url present and name missing, the mask is 1 or 4 = 5, and
        // name stays null.
        var boolBit = 0
        var decoding = true
        while (decoding) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    // decodeStringElement is used, with no nullable wrapper, because all three
                    // elements are plain required strings.
                    identifier = compositeDecoder.decodeStringElement(descriptor, 0)
                    boolBit = boolBit or 1
                }
                1 -> {
                    name = compositeDecoder.decodeStringElement(descriptor, 1)
                    boolBit = boolBit or (1 shl 1)
                }
                2 -> {
                    url = compositeDecoder.decodeStringElement(descriptor, 2)
                    boolBit = boolBit or (1 shl 2)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return SpdxLicense(boolBit, identifier, name, url, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Must stay aligned with the descriptor: entry n describes element n, and here all three
        // are non-null Strings.
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer()
        )
    }

    override fun serialize(encoder: Encoder, value: SpdxLicense) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        SpdxLicense.`write$Self$impl_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
