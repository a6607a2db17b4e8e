/*
 * Converts CancellationReasonResponse to and from a structured format through
 * kotlinx.serialization, under the serial names slug, label and next_modal. The descriptor built
 * in init fixes the element order, and that order gives both the indices deserialize switches on
 * and the positions childSerializers fills. Reading records which elements arrived in a bit mask
 * that goes to the entity's constructor with the values. Writing is handed to the entity's
 * write$Self, between beginStructure and endStructure.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.CancellationReasonResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class, SealedSerializationApi::class)
internal object CancellationReasonResponseSerializer : GeneratedSerializer<CancellationReasonResponse> {
    /**
     * Assigned once in init; the names added there are the keys a format such as JSON reads and
     * writes.
     */
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.CancellationReasonResponse", this, 3)
        serialDescriptor.addElement("slug", false)
        serialDescriptor.addElement("label", false)
        // The true flag marks next_modal as optional, so input may leave it out; slug and label
        // are marked required.
        serialDescriptor.addElement("next_modal", true)
        descriptor = serialDescriptor
    }


    override fun deserialize(decoder: Decoder): CancellationReasonResponse {
        val serialDescriptor = descriptor
        var discriminator = decoder.beginStructure(descriptor)

        // Element i sets bit i, so input holding slug and next_modal but no label ends with 0x1 or
        // 0x4 = 5.
        var readFields: UInt = 0x0u
        var slug: String? = null
        var label: String? = null
        var nextModal: String? = null

        var inputLoopCompleted = false

        while (!inputLoopCompleted) {
            when (val elementIndex =
                discriminator.decodeElementIndex(serialDescriptor)) {

                -1 -> {
                    // -1 is what decodeElementIndex returns once the structure has no more
                    // elements; any index the descriptor does not know falls to the else branch
                    // and throws UnknownFieldException.
                    inputLoopCompleted = true
                }
                0 -> {
                    slug = discriminator.decodeStringElement(serialDescriptor, elementIndex)
                    readFields = readFields or 0x1u
                }
                1 -> {
                    label = discriminator.decodeStringElement(serialDescriptor, elementIndex)
                    readFields = readFields or 0x2u
                }
                2 -> {
                    // next_modal may carry an explicit null, so it goes through the nullable
                    // element call, with the value read so far passed as the previous value.
                    nextModal = discriminator.decodeNullableSerializableElement(serialDescriptor, elementIndex, StringSerializer,
                        nextModal
                    )
                    readFields = readFields or 0x4u
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        discriminator.endStructure(serialDescriptor)




        // Fields the input never held are still null here; readFields is turned into an Int for
        // the constructor.
        return CancellationReasonResponse(readFields.toInt(), slug, label, nextModal, null)
    }

    /**
     * Entries must follow the descriptor's indices: two plain strings, then a nullable string for
     * next_modal.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(StringSerializer, StringSerializer, StringSerializer.nullable)

    override fun serialize(encoder: Encoder, value: CancellationReasonResponse) {
        val serialDescriptor = descriptor
        val discriminator = encoder.beginStructure(descriptor)
        CancellationReasonResponse.`write$Self`(
            value,
            discriminator,
            serialDescriptor,
        )
        discriminator.endStructure(descriptor)
    }
}
