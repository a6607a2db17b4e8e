/*
 * Converts the required-fields response to and from kotlinx.serialization formats. The response
 * holds two flags, a list of field groups, and a map from string keys to lists of shareholder
 * field groups. All four elements are optional and nullable. deserialize stores each value as its
 * index arrives, sets that element's bit in seen, and builds the entity from the mask and the
 * values. The list and map serializers come from the entity's `$childSerializers` array, so
 * deserialize and childSerializers share the same instances. serialize delegates to a static write
 * method on the entity.
 */
package app.messaging.contactform

import fr.ixvator.repositories.escrow.entities.GetRequiredFieldsResponse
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

public object GetRequiredFieldsResponseSerializer : GeneratedSerializer<GetRequiredFieldsResponse> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.escrow.entities.GetRequiredFieldsResponse", this, 4).apply {
        addElement("has_data_review", true)
        addElement("has_pending_verifications", true)
        addElement("values", true)
        addElement("shareholders", true)
    }
    
    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()
    
    override fun deserialize(decoder: Decoder): GetRequiredFieldsResponse = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read
        var seen = 0
        var hasDataReview: Boolean? = null
        var hasPendingVerifications: Boolean? = null
        var values: List<FieldGroup>? = null
        var shareholders: Map<String, List<ShareholderFieldGroup>>? = null
        
        while (true) {
            // DECODE_DONE ends the loop, and any index other than 0..3 throws
            // UnknownFieldException. Reading only values and shareholders leaves seen at 4 or 8 =
            // 12.
            when (val index = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break
                0 -> {
                    hasDataReview = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), hasDataReview)
                    seen = seen or 1
                }
                1 -> {
                    hasPendingVerifications = decodeNullableSerializableElement(descriptor, 1, Boolean.serializer(), hasPendingVerifications)
                    seen = seen or 2
                }
                2 -> {
                    // Entry 2 of `$childSerializers` is read through .value, and the decoded
                    // object is cast to the local list type. The list read so far is passed as the
                    // previous value.
                    values = decodeNullableSerializableElement(descriptor, 2, GetRequiredFieldsResponse.`$childSerializers`[2].value, values) as List<FieldGroup>?
                    seen = seen or 4
                }
                3 -> {
                    // Same pattern for the map, using entry 3 of `$childSerializers` and bit 8.
                    shareholders = decodeNullableSerializableElement(descriptor, 3, GetRequiredFieldsResponse.`$childSerializers`[3].value, shareholders) as Map<String, List<ShareholderFieldGroup>>?
                    seen = seen or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // seen precedes the four values, and any element that was never read is passed as null.
        GetRequiredFieldsResponse(seen, hasDataReview, hasPendingVerifications, values, shareholders, null)
    }
    
    /**
     * The order must match the descriptor: two nullable Boolean serializers, then the list and map
     * serializers made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer().nullable,
        Boolean.serializer().nullable,
        GetRequiredFieldsResponse.`$childSerializers`[2].value.nullable,
        GetRequiredFieldsResponse.`$childSerializers`[3].value.nullable,
    )
    
    override fun serialize(encoder: Encoder, value: GetRequiredFieldsResponse) = encoder.encodeStructure(descriptor) {
        GetRequiredFieldsResponse.`write$Self$EscrowRepository_release`(value, this, descriptor)
    }
}
