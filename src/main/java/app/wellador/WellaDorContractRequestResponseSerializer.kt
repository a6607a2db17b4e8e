/*
 * Converts WellaDorContractRequestResponse, a contract flag plus a list of sub-categories, to and
 * from kotlinx.serialization formats. The flag uses the Boolean serializer. The list serializer
 * comes from index 1 of the class's lazily built $childSerializers array and is wrapped as
 * nullable. deserialize dispatches on the element index with a when, records a presence mask, and
 * hands it to the class's serialization constructor.
 */
package app.wellaDor

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker
import fr.ixvator.repositories.wellaDor.internal.entities.WellaDorContractRequestResponse

/**
 * Serializer for WellaDorContractRequestResponse; both fields are marked required.
 */
internal object WellaDorContractRequestResponseSerializer : GeneratedSerializer<WellaDorContractRequestResponse> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.wellaDor.internal.entities.WellaDorContractRequestResponse", this, 2).apply {
            addElement("contract", false)
            // Both elements are non-optional in the descriptor, yet sub_categories is decoded
            // through a nullable serializer, so an explicit null is accepted.
            addElement("sub_categories", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(BooleanSerializer, (WellaDorContractRequestResponse.`$childSerializers`[1].value as KSerializer<Any>).nullable)
    }

    override fun deserialize(decoder: Decoder): WellaDorContractRequestResponse {
        val beginStructure = decoder.beginStructure(descriptor)
        // Index 0 of this lazy array is not read here; contract uses BooleanSerializer directly.
        val childSerializers = WellaDorContractRequestResponse.`$childSerializers`
        // Defaults to false when contract is absent from the input.
        var contract = false
        var subCategories: Any? = null
        var reading = true
        // 1 marks contract and 2 marks sub_categories; with both present the mask is 3.
        var i = 0
        while (reading) {
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> reading = false
                0 -> {
                    contract = beginStructure.decodeBooleanElement(descriptor, 0)
                    i = i or 1
                }
                1 -> {
                    // Passing the current value lets a repeated key be decoded against it.
                    subCategories = beginStructure.decodeNullableSerializableElement(descriptor, 1, childSerializers[1].value as KSerializer<Any>, subCategories)
                    i = i or 2
                }
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        beginStructure.endStructure(descriptor)
        return WellaDorContractRequestResponse(
            i,
            contract,
            subCategories as List<Nothing>?,
            null as SerializationConstructorMarker?
        )
    }

    /**
     * Opens the structure, lets the class's write$Self method write both fields, then closes it.
     */
    override fun serialize(encoder: Encoder, value: WellaDorContractRequestResponse) {
        val beginStructure = encoder.beginStructure(descriptor)
        WellaDorContractRequestResponse.`write$Self$WellaDorRepository`(value, beginStructure, descriptor)
        beginStructure.endStructure(descriptor)
    }



    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

}
