/*
 * Converts PrepareParcelPageResponse to and from a structure of eight keys. Five are optional and
 * nullable: the three URL keys, estimated_weight and shipping_instructions_link. Three are
 * required: shipping_type, with_qrcode and location. deserialize stores each decoded key in a
 * local chosen by its descriptor index, uses PrepareParcelPageResponseLocationSerializer for
 * location, and builds the response only after endStructure. serialize places the class's
 * write$Self between beginStructure and endStructure. The descriptor order, the when branches and
 * childSerializers must stay aligned, since index n means the same key in all three.
 */
package fr.ixvator.repositories.lanmetra.entities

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

/**
 * Serializer for [PrepareParcelPageResponse].
 */
@OptIn(InternalSerializationApi::class)
public object PrepareParcelPageResponseSerializer: GeneratedSerializer<PrepareParcelPageResponse> {
    override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.PrepareParcelPageResponse",
        PrepareParcelPageResponseSerializer, 8).apply{
          addElement("label_url", true)
          addElement("qrcode_url", true)
          addElement("dropoffpoints_url", true)
          addElement("shipping_type", false)
          addElement("with_qrcode", false)
          addElement("estimated_weight", true)
          addElement("location", false)
          addElement("shipping_instructions_link", true)
      }

    public override fun deserialize(decoder: Decoder): PrepareParcelPageResponse {
        var tmp0: String? = null
        var tmp1: String? = null
        var tmp2: String? = null
        var tmp3: String? = null
        // Stays null until "with_qrcode" is read, so a missing key is detected.
        var tmp4: kotlin.Boolean? = null
        // estimated_weight is decoded as a nullable Int, so an explicit null value and an absent
        // key both leave null here.
        var tmp5: kotlin.Int? = null
        var tmp6: PrepareParcelPageResponse.Location? = null
        var tmp7: String? = null
        var input = decoder.beginStructure(descriptor)
        var done = false
        loop@ while (!done){
            // The loop ends on -1. A key seen twice keeps its last value, and indexes outside 0 to
            // 7 throw UnknownFieldException. For example, an input carrying only shipping_type,
            // with_qrcode and location yields null in the other five locals.
            when(val index = input.decodeElementIndex(descriptor)) {
                -1 -> done = true
                0 -> tmp0 = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), tmp0)
                1 -> tmp1 = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), tmp1)
                2 -> tmp2 = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), tmp2)
                3 -> tmp3 = input.decodeStringElement(descriptor, 3)
                4 -> tmp4 = input.decodeBooleanElement(descriptor, 4)
                5 -> tmp5 = input.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), tmp5)
                // location is decoded as a non-null nested object whose coordinates must carry
                // both lat and lng. If either is missing, decoding fails inside the nested
                // serializers before the response is built.
                6 -> tmp6 = input.decodeSerializableElement(descriptor, 6, PrepareParcelPageResponseLocationSerializer, tmp6)
                7 -> tmp7 = input.decodeNullableSerializableElement(descriptor, 7, String.serializer(), tmp7)
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Missing "shipping_type", "with_qrcode" or "location" makes the non-null assertion throw;
        // the URL fields and weight pass through as null.
        return PrepareParcelPageResponse(tmp0, tmp1, tmp2, tmp3!!, tmp4!!, tmp5, tmp6!!, tmp7)
    }
    public override fun serialize(encoder: Encoder, value: PrepareParcelPageResponse) {
        var e = encoder.beginStructure(descriptor)
        PrepareParcelPageResponse.`write$Self`(value, e, descriptor)
        e.endStructure(descriptor)
    }
    /**
     * shipping_type, with_qrcode and location (indexes 3, 4 and 6) are the only entries not
     * wrapped as nullable, which matches their required flags in the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(String.serializer().nullable,
          String.serializer().nullable,
          String.serializer().nullable,
          String.serializer(),
          Boolean.serializer(),
          Int.serializer().nullable,
          PrepareParcelPageResponseLocationSerializer,
          String.serializer().nullable)
    }
}
