/*
 * Converts CancellationReasonsResponse to and from a structured format through
 * kotlinx.serialization, covering a list of cancellation reasons plus an optional item and
 * partner. The descriptor from init fixes indices 0 to 2, which deserialize switches on and
 * childSerializers mirrors. The reasons list takes its serializer from the entity's own
 * `$childSerializers` array, and item and partner are read through CancellationItemSerializer and
 * CancellationPartnerSerializer. A bit mask of the elements seen goes to the constructor, and
 * writing is handed to the entity's write$Self.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.CancellationItem
import fr.ixvator.repositories.lanmetra.entities.CancellationPartner
import fr.ixvator.repositories.lanmetra.entities.CancellationReasonResponse
import fr.ixvator.repositories.lanmetra.entities.CancellationReasonsResponse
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

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class, SealedSerializationApi::class)
internal object CancellationReasonsResponseSerializer : GeneratedSerializer<CancellationReasonsResponse> {
    /**
     * Assigned once in init; its element order is the contract between deserialize,
     * childSerializers and write$Self.
     */
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.CancellationReasonsResponse", this, 3)
        serialDescriptor.addElement("reasons", false)
        serialDescriptor.addElement("item", true)
        // item and partner are flagged optional and reasons is not, so only reasons is marked as
        // required in the input.
        serialDescriptor.addElement("partner", true)
        descriptor = serialDescriptor
    }


    override fun deserialize(decoder: Decoder): CancellationReasonsResponse {
        val serialDescriptor = descriptor
        var discriminator = decoder.beginStructure(descriptor)

        // Bit 0x1 stands for reasons, 0x2 for item and 0x4 for partner; input with reasons and
        // partner only gives 5.
        var readFields: UInt = 0x0u
        var reasons: List<CancellationReasonResponse>? = null
        var item: CancellationItem? = null
        var partner: CancellationPartner? = null

        var inputLoopCompleted = false

        while (!inputLoopCompleted) {
            when (val elementIndex =
                discriminator.decodeElementIndex(serialDescriptor)) {

                -1 -> {
                    // -1 ends the loop once the decoder reports no more elements; unknown indices
                    // reach the else branch and throw.
                    inputLoopCompleted = true
                }
                0 -> {
                    // The list serializer is taken from entry 0 of the entity's
                    // `$childSerializers` through .value, and its untyped result is cast back to
                    // the list type, which is why the unchecked-cast warning is suppressed.
                    @Suppress("UNCHECKED_CAST")
                    reasons = discriminator.decodeSerializableElement(serialDescriptor, elementIndex, CancellationReasonsResponse.`$childSerializers`[0].value,
                        reasons
                    ) as List<CancellationReasonResponse>?
                    readFields = readFields or 0x1u
                }
                1 -> {
                    // Nullable decoding lets an explicit null for item be stored as null rather
                    // than failing.
                    item = discriminator.decodeNullableSerializableElement(serialDescriptor, elementIndex, CancellationItemSerializer, item
                    )
                    readFields = readFields or 0x2u
                }
                2 -> {
                    partner = discriminator.decodeNullableSerializableElement(serialDescriptor, elementIndex, CancellationPartnerSerializer,
                        partner
                    )
                    readFields = readFields or 0x4u
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        discriminator.endStructure(serialDescriptor)




        // Absent item or partner reach the constructor as null, alongside the mask that shows they
        // were not read.
        return CancellationReasonsResponse(readFields.toInt(), reasons, item, partner, null)
    }

    /**
     * Index 0 reuses the same `$childSerializers` entry that deserialize reads, so both sides
     * agree on the list serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            CancellationReasonsResponse.`$childSerializers`[0].value,
            CancellationItemSerializer.nullable,
            CancellationPartnerSerializer.nullable,
        )

    /**
     * The entity's write$Self writes the fields; beginStructure must come before it and
     * endStructure after it.
     */
    override fun serialize(encoder: Encoder, value: CancellationReasonsResponse) {
        val serialDescriptor = descriptor
        val discriminator = encoder.beginStructure(descriptor)
        CancellationReasonsResponse.`write$Self`(
            value,
            discriminator,
            serialDescriptor,
        )
        discriminator.endStructure(descriptor)
    }
}
