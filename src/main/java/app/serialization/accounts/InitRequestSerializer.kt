/*
 * Converts InitRequest to and from a structure of three required elements: client_id as a string,
 * linked_account as a boolean and flow_type through FlowTypeSerializer. Writing opens a structure,
 * hands the fields to InitRequest's own writer and closes it. Reading walks element indexes until
 * the decoder reports the end and records which elements arrived in a bitmask. It then passes that
 * mask and the values to the InitRequest constructor.
 */
package app.serialization.accounts

import fr.ixvator.repositories.credentials.internal.entities.init.InitRequest
import encoding.Decoder
import encoding.Encoder
import kotlinx.serialization.KSerializer
import descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import serializers5.BooleanSerializer
import serializers5.EMPTY_SERIALIZER_ARRAY
import serializers5.GeneratedSerializer
import serializers5.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer

internal object InitRequestSerializer : GeneratedSerializer<InitRequest> {
    /**
     * The order of the addElement calls fixes indexes 0, 1 and 2. deserialize and childSerializers
     * rely on that order, so reordering the calls breaks both.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.credentials.internal.entities.init.InitRequest",
        this,
        3,
    ).apply {
        addElement("client_id", isOptional = false)
        addElement("linked_account", isOptional = false)
        addElement("flow_type", isOptional = false)
    }

    override fun serialize(encoder: Encoder, value: InitRequest) {
        val output = encoder.beginStructure(descriptor)
        InitRequest.`write$Self$CredentialsRepository_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(StringSerializer, BooleanSerializer, FlowTypeSerializer)
    }

    override fun deserialize(decoder: Decoder): InitRequest {
        val input = decoder.beginStructure(descriptor)
        // Bit 1 marks client_id, bit 2 linked_account and bit 4 flow_type. For example, input with
        // only client_id and flow_type gives 1 or 4 = 5.
        var seen = 0
        var linkedAccount = false
        var clientId: String? = null
        var flowType: AccountType2? = null
        var reading = true
        while (reading) {
            // -1 is the decoder's done signal; any index outside 0 to 2 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> reading = false
                0 -> {
                    clientId = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    linkedAccount = input.decodeBooleanElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    flowType = input.decodeSerializableElement(descriptor, 2, FlowTypeSerializer, flowType)
                    seen = seen or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return InitRequest(seen, clientId, linkedAccount, flowType, null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }
}
