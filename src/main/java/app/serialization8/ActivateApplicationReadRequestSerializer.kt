/*
 * Converts ActivateApplicationReadRequest to and from a two-element structure with
 * kotlinx.serialization: a "prospective_tenant_user_id" string and a "list_id" long. deserialize
 * reads elements in whatever order the decoder yields them, records each one in a bitmask and
 * rejects input missing either; serialize writes both in index order.
 */
package app.serialization8

import fr.ixvator.repositories.seltavik.entities.applicationread.ActivateApplicationReadRequest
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
object ActivateApplicationReadRequestSerializer : GeneratedSerializer<ActivateApplicationReadRequest> {
    /**
     * Element indices 0 and 1 here must match the indices used in deserialize, serialize and
     * childSerializers, and both elements are marked non-optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.seltavik.entities.applicationread.ActivateApplicationReadRequest", this, 2).apply {
            addElement("prospective_tenant_user_id", false)
            addElement("list_id", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            String.serializer(),
            Long.serializer()
        )

    override fun deserialize(decoder: Decoder): ActivateApplicationReadRequest {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit 1 records element 0 and bit 2 records element 1; for example, input holding only
        // list_id leaves seen at 2, so the check below fails against the expected 3.
        var seen = 0
        var prospectiveTenantUserId: String? = null
        var listId: Long = 0
        var decoding = true
        // The loop runs until the decoder returns DECODE_DONE, and any index outside 0..1 throws
        // UnknownFieldException.
        loop@ while (true) {
            when (val index = input.decodeElementIndex(desc)) {
                CompositeDecoder.DECODE_DONE -> decoding = false
                0 -> {
                    prospectiveTenantUserId = input.decodeStringElement(desc, 0)
                    seen = seen or 1
                }
                1 -> {
                    listId = input.decodeLongElement(desc, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
            if (!decoding) break
        }
        input.endStructure(desc)
        // Both elements are required.
        if ((seen and 3) != 3) throwMissingFieldException(seen, 3, desc)
        // The non-null assertion holds because the mask check above throws whenever element 0 was
        // not read.
        return ActivateApplicationReadRequest(prospectiveTenantUserId!!, listId)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: ActivateApplicationReadRequest) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.component1()) // prospectiveTenantUserId
        output.encodeLongElement(desc, 1, value.component2()) // listId
        output.endStructure(desc)
    }
}
