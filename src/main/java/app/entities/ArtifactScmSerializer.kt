/*
 * Serializes ArtifactScm as a structure with one required url string. deserialize loops over
 * element indexes until the decoder reports it is done, keeps the last url read and records
 * presence in a one-bit mask. serialize wraps ArtifactScm's own write function between the start
 * and end of the same structure. The file-level suppression lets the code refer to members that
 * would otherwise be reported as invisible from this package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.entities

import app.cash.licensee.ArtifactScm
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
public object ArtifactScmSerializer : GeneratedSerializer<ArtifactScm> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("app.cash.licensee.ArtifactScm", this, 1).apply {
        addElement("url", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray<KSerializer<*>>()

    override fun deserialize(decoder: Decoder): ArtifactScm {
        val descriptor = descriptor
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Stays 0 when url never appears, so the constructor receives mask 0 and a null url. It
        // becomes 1 once index 0 is read.
        var boolBit = 0
        var decoding = true
        var url: String? = null
        while (decoding) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    url = compositeDecoder.decodeStringElement(descriptor, 0)
                    // Plain assignment works instead of or because index 0 is the only bit.
                    boolBit = 1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        return ArtifactScm(boolBit, url, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer()
        )
    }

    override fun serialize(encoder: Encoder, value: ArtifactScm) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        ArtifactScm.`write$Self$impl_release`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
