/*
 * Encodes and decodes SearchRequest.Owner with kotlinx.serialization, mapping its one nullable
 * user id to the "user_id" element. Decoding loops over the element indices the decoder reports
 * and records each element seen in a bitmask. It then passes that mask, with the value read, to
 * the Owner constructor. Encoding opens a structure and lets Owner's write$Self emit the field.
 */
package fr.ixvator.core.search

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object OwnerSerializer : GeneratedSerializer<SearchRequest.Owner> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.core.search.SearchRequest.Owner", this, 1)
            .apply {
                // The false flag declares user_id as a required element of the descriptor.
                addElement("user_id", false)
            }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): SearchRequest.Owner {
        val composite = decoder.beginStructure(descriptor)
        // Bitmask of the fields that were read
        var index = 0
        var completed = true
        var userId: String? = null

        while (completed) {
            // -1 is the decoder's end-of-object signal; any index other than 0 is unknown to this
            // descriptor and aborts with UnknownFieldException.
            when (val v = composite.decodeElementIndex(descriptor)) {
                -1 -> completed = false
                0 -> {
                    // Bit value 1 marks user_id as present even when the decoded value is null, so
                    // a missing key and an explicit null stay distinct.
                    index = index or 1
                    userId =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            userId
                        )
                }

                else -> throw UnknownFieldException(v)
            }
        }

        // Must pair with the beginStructure call above and come only after the loop has consumed
        // every element.
        composite.endStructure(descriptor)
        // The mask goes first so the constructor knows which fields arrived; the trailing null
        // fills its final parameter.
        return SearchRequest.Owner(index, userId, null)
    }

    override fun serialize(encoder: Encoder, value: SearchRequest.Owner) {
        val composite = encoder.beginStructure(descriptor)
        SearchRequest.Owner.`write$Self`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
