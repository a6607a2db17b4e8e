/*
 * Converts TalviViaRequest, with six elements of which four are required, to and from
 * kotlinx.serialization formats. Deserialize loops over element indices, decodes each into a typed
 * local and ORs bit 2^i for index i into seen, then passes all values and the mask to the class's
 * serialization constructor. Serialize hands element writes to the class's
 * write$Self$RealEstateTalviViaRepository method. childSerializers, the descriptor and the when
 * branches must keep the same element order.
 */
package app.serializers9

import fr.ixvator.repositories.realestatelongerform.entities.TalviViaRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object TalviViaRequestSerializer : GeneratedSerializer<TalviViaRequest> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.realestatelongerform.entities.TalviViaRequest", this, 6).apply {
        addElement("ad_owner_id", isOptional = false)
        addElement("category", isOptional = false)
        addElement("ad_type", isOptional = false)
        addElement("lease_type", isOptional = true)
        addElement("is_pro", isOptional = false)
        addElement("new_seller_type", isOptional = true)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The two nullable serializers match the optional lease_type and new_seller_type; the
        // others are non-null, matching the decode calls below.
        return arrayOf<KSerializer<*>>(String.serializer(), Int.serializer(), String.serializer(), String.serializer().nullable, Boolean.serializer(), String.serializer().nullable)
    }

    override fun deserialize(decoder: Decoder): TalviViaRequest {
        val input = decoder.beginStructure(descriptor)
        // Bitmask of the decoded elements, checked by the deserialization constructor
        var seen = 0
        var adOwnerId: String? = null
        // Placeholders for the primitives; they are used as real values only when the matching bit
        // is set.
        var category = 0
        var adType: String? = null
        var leaseType: String? = null
        var isPro = false
        var newSellerType: String? = null
        while (true) {
            val index = input.decodeElementIndex(descriptor)
            if (index == -1) {
                break
            }
            when (index) {
                 0 -> {
                     adOwnerId = input.decodeStringElement(descriptor, index)
                     seen = seen or 1
                 }
                 1 -> {
                     category = input.decodeIntElement(descriptor, index)
                     seen = seen or 2
                 }
                 2 -> {
                     adType = input.decodeStringElement(descriptor, index)
                     seen = seen or 4
                 }
                 3 -> {
                     // An explicit null decodes as null with bit 8 set, while an absent key leaves
                     // bit 8 unset so the property default applies.
                     leaseType = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), leaseType)
                     seen = seen or 8
                 }
                 4 -> {
                     isPro = input.decodeBooleanElement(descriptor, index)
                     seen = seen or 0x10
                 }
                 5 -> {
                     newSellerType = input.decodeNullableSerializableElement(descriptor, index, String.serializer(), newSellerType)
                     seen = seen or 0x20
                 }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Example: with ad_owner_id, category, ad_type and is_pro present, seen = 1 + 2 + 4 + 0x10
        // = 0x17; without category it is 0x15, and the required bit 2 is missing.
        return TalviViaRequest(seen, adOwnerId, category, adType, leaseType, isPro, newSellerType, null)
    }

    override fun serialize(encoder: Encoder, value: TalviViaRequest): Unit {
        val output = encoder.beginStructure(descriptor)
        TalviViaRequest.`write$Self$RealEstateTalviViaRepository`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
