/*
 * Converts ErrorEntity to and from kotlinx.serialization formats as a structure of three required
 * strings: target, code and wording. The descriptor fixes each element's name and index from 0 to
 * 2. childSerializers, deserialize and serialize all rely on that same order. Decoding reads
 * elements in whatever order the format yields them and records each one in a bit mask. It builds
 * the entity only once the mask shows all three arrived.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.errors6

import fr.ixvator.attachment.entity.ErrorEntity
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
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
object ErrorEntitySerializer : GeneratedSerializer<ErrorEntity> {
    /**
     * The second argument to each addElement call is false, which marks that element as required,
     * so a format may not skip it.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.libraries.attachment.entity.ErrorEntity",
        generatedSerializer = ErrorEntitySerializer,
        elementsCount = 3
    ).also { serialDescriptor ->
        serialDescriptor.addElement("target", false)
        serialDescriptor.addElement("code", false)
        serialDescriptor.addElement("wording", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
    )
    override fun deserialize(decoder: Decoder): ErrorEntity {
        var target: String? = null
        var code: String? = null
        var wording: String? = null
        // Bit 1 stands for target, bit 2 for code and bit 4 for wording, and each decoded element
        // sets its own bit.
        var mask0 = 0

        decoder.beginStructure(descriptor).run {
            loop@ while (true) {
                // Elements can arrive in any order, and each index refers to a position in the
                // descriptor. An index above 2 is not part of this structure, so decoding throws.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    0 -> {
                        target = decodeStringElement(descriptor, index)
                        mask0 = mask0 or 1
                    }
                    1 -> {
                        code = decodeStringElement(descriptor, index)
                        mask0 = mask0 or 2
                    }
                    2 -> {
                        wording = decodeStringElement(descriptor, index)
                        mask0 = mask0 or 4
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            endStructure(descriptor)
        }

        // All three fields are required
        if (mask0 != 7) {
            // For example, input holding only target and code leaves mask0 at 3. The exception
            // then reports wording, whose bit 4 is the one missing from 7.
            throwMissingFieldException(mask0, 7, descriptor)
        }

        // Once the mask check has passed, all three values are set, so the requireNotNull calls
        // only narrow their types.
        return requireNotNull(target).let { nonNullTarget ->
            requireNotNull(code).let { nonNullCode ->
                requireNotNull(wording).let { nonNullWording ->
                    ErrorEntity(
                        target = nonNullTarget,
                        code = nonNullCode,
                        wording = nonNullWording
                    )
                }
            }
        }
    }

    /**
     * Always writes all three elements, in descriptor index order, which matches what deserialize
     * expects.
     */
    override fun serialize(encoder: Encoder, value: ErrorEntity) {
        encoder.beginStructure(descriptor).run {
            encodeStringElement(descriptor, 0, value.target)
            encodeStringElement(descriptor, 1, value.code)
            encodeStringElement(descriptor, 2, value.wording)
            endStructure(descriptor)
        }
    }
}
