/*
 * Reads and writes an UpdateReason that holds two optional, nullable page texts, with
 * textFirstPage at index 0 and textSecondPage at index 1. It is the innermost serializer of the
 * deprecation payload and is reached through AppDeprecationSerializer's reasonsToUpdateTexts
 * element. Decoding loops over whatever elements the input supplies and builds the object once the
 * decoder reports the end.
 */
package app.serialization.payload

import fr.ixvator.libraries.inappupdate.repository.entity.UpdateReason
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object UpdateReasonSerializer :
    GeneratedSerializer<UpdateReason> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.libraries.inappupdate.repository.entity.UpdateReason",
            this,
            2,
        ).apply {
            // Both texts are optional, so an empty structure or one holding a single text still
            // decodes, with the missing text left null.
            addElement("textFirstPage", isOptional = true)
            addElement("textSecondPage", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): UpdateReason = decoder.decodeStructure(descriptor) {
        // The locals start as null, and that is the value a text keeps when its key never appears.
        var textFirstPage: String? = null
        var textSecondPage: String? = null

        while (true) {
            when (val member = decodeElementIndex(descriptor)) {
                0 -> {
                    textFirstPage = decodeNullableSerializableElement(
                            descriptor,
                            member,
                            String.serializer(),
                            textFirstPage,
                        )
                }

                1 -> {
                    textSecondPage = decodeNullableSerializableElement(
                            descriptor,
                            member,
                            String.serializer(),
                            textSecondPage,
                        )
                }

                // Indexes other than 0 and 1 are rejected with UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(member)
            }
        }
        UpdateReason(
            textFirstPage = textFirstPage,
            textSecondPage = textSecondPage,
        )
    }

    override fun serialize(encoder: Encoder, value: UpdateReason) {
        encoder.encodeStructure(
                descriptor,
            ) {
            // Writing is delegated to UpdateReason's write$Self, which is given this same
            // descriptor.
            UpdateReason.`write$Self`(value, this, descriptor)
        }
    }

    /**
     * Holds two nullable string serializers in the same order as the descriptor elements.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
                String.serializer().nullable,
                String.serializer().nullable,
            )
    }
}
