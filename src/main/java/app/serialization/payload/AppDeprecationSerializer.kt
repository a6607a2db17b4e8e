/*
 * Reads and writes an AppDeprecation as a structure of five optional, nullable elements, with the
 * nested UpdateReason handled by UpdateReasonSerializer. The descriptor fixes each element's name
 * and its index from 0 to 4, and deserialize, serialize and childSerializers all depend on that
 * same index order. Decoding takes elements in whatever order the format reports them and builds
 * the object only after the end of the structure. Writing is handed to AppDeprecation's
 * write$Self.
 */
package app.serialization.payload

import fr.ixvator.libraries.inappupdate.repository.entity.AppDeprecation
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
public object AppDeprecationSerializer :
    GeneratedSerializer<AppDeprecation> {
    /**
     * The count 5 must match the addElement calls below, because each call takes the next index:
     * minSupportedOs is 0 and immediate is 4.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.libraries.inappupdate.repository.entity.AppDeprecation",
            this,
            5,
        ).apply {
            // All five are optional, so input that omits any of them still decodes and leaves that
            // property null.
            addElement("minSupportedOs", isOptional = true)
            addElement("minSupportedVersion", isOptional = true)
            addElement("reasonsToUpdateTexts", isOptional = true)
            addElement("targetUpdateVersion", isOptional = true)
            addElement("immediate", isOptional = true)
        }

    override fun deserialize(decoder: Decoder): AppDeprecation = decoder.decodeStructure(descriptor) {
        // Each local starts as null and keeps that value when its key is absent, so no presence
        // mask is needed here, unlike in DeprecationDataSerializer.
        var minSupportedOs: Int? = null
        var minSupportedVersion: String? = null
        var reasonsToUpdateTexts: UpdateReason? = null
        var targetUpdateVersion: String? = null
        var immediate: Boolean? = null

        while (true) {
            // decodeElementIndex gives the index of the next element present in the input, so a
            // structure holding only immediate goes straight to branch 4 and then to DECODE_DONE.
            // Each branch passes the value decoded so far as the previous value for its element.
            when (val member = decodeElementIndex(descriptor)) {
                0 -> {
                    minSupportedOs = decodeNullableSerializableElement(
                            descriptor,
                            member,
                            Int.serializer(),
                            minSupportedOs,
                        )
                }

                1 -> {
                    minSupportedVersion = decodeNullableSerializableElement(
                            descriptor,
                            member,
                            String.serializer(),
                            minSupportedVersion,
                        )
                }

                // The nested object is read through UpdateReasonSerializer, so its own optional
                // texts follow that serializer's rules.
                2 -> {
                    reasonsToUpdateTexts = decodeNullableSerializableElement(
                            descriptor,
                            member,
                            UpdateReasonSerializer,
                            reasonsToUpdateTexts,
                        )
                }

                3 -> {
                    targetUpdateVersion = decodeNullableSerializableElement(
                            descriptor,
                            member,
                            String.serializer(),
                            targetUpdateVersion,
                        )
                }

                4 -> {
                    immediate = decodeNullableSerializableElement(
                            descriptor,
                            member,
                            Boolean.serializer(),
                            immediate,
                        )
                }

                // DECODE_DONE ends the loop. Any index the descriptor does not define reaches the
                // else branch and fails with UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(member)
            }
        }
        AppDeprecation(
            minSupportedOs = minSupportedOs,
            minSupportedVersion = minSupportedVersion,
            reasonsToUpdateTexts = reasonsToUpdateTexts,
            targetUpdateVersion = targetUpdateVersion,
            immediate = immediate,
        )
    }

    override fun serialize(encoder: Encoder, value: AppDeprecation) {
        encoder.encodeStructure(
                descriptor,
            ) {
            AppDeprecation.`write$Self`(value, this, descriptor)
        }
    }

    /**
     * These serializers must stay in descriptor index order. Each is wrapped in nullable because
     * every property may hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
                Int.serializer().nullable,
                String.serializer().nullable,
                UpdateReasonSerializer.nullable,
                String.serializer().nullable,
                Boolean.serializer().nullable,
            )
    }
}
