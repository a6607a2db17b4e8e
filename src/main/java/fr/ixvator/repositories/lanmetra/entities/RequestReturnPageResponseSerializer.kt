/*
 * Hand-written kotlinx.serialization serializer for RequestReturnPageResponse, which has three
 * fields: a required incident, plus optional return details and item. The descriptor fixes their
 * element indices as 0, 1 and 2, and both deserialize and serialize rely on these indices.
 * Reordering the element calls would therefore shift every index. Decoding accepts the fields in
 * whatever order the input gives them and checks incident only after the input is exhausted.
 */
package fr.ixvator.repositories.lanmetra.entities

import fr.ixvator.repositories.lanmetra.entities.RequestReturnPageResponse.ItemResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

object RequestReturnPageResponseSerializer : KSerializer<RequestReturnPageResponse> {
    /**
     * Element order here defines the indices used below. Only incident is non-optional, so an
     * input may omit return_details and item.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.RequestReturnPageResponse") {
            element<IncidentInfoResponse>(INCIDENT)
            element<ReturnDetailsResponse?>(RETURN_DETAILS, isOptional = true)
            element<ItemResponse?>(ITEM, isOptional = true)
        }

    override fun deserialize(decoder: Decoder): RequestReturnPageResponse {
        return decoder.decodeStructure(descriptor) {
            var incident: IncidentInfoResponse? = null
            var returnDetails: ReturnDetailsResponse? = null
            var item: ItemResponse? = null
            // Reads elements until DECODE_DONE. Each index is dispatched to its field, so keys may
            // arrive in any order, and any absent key leaves its variable null.
            loop@ while (true) {
                // Any index outside 0..2, such as CompositeDecoder.UNKNOWN_NAME reported for an
                // unrecognized key, ends decoding with UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break@loop
                    // previousValue passes along any value already read for the same key, and the
                    // result replaces the variable.
                    0 -> incident =
                        decodeSerializableElement(
                            descriptor,
                            index = 0,
                            deserializer = IncidentInfoResponse.serializer(),
                            previousValue = incident
                        )
                    // The nullable serializer lets an explicit null in the input decode as null,
                    // the same result as an absent key.
                    1 -> returnDetails =
                        decodeNullableSerializableElement(
                            descriptor,
                            index = 1,
                            deserializer = ReturnDetailsResponse.serializer().nullable,
                            previousValue = returnDetails
                        )
                    2 -> item =
                        decodeNullableSerializableElement(
                            descriptor,
                            index = 2,
                            deserializer = ItemResponse.serializer().nullable,
                            previousValue = item
                        )
                    else -> throw UnknownFieldException(index)
                }
            }
            // An input that never supplied incident fails with MissingFieldException, naming
            // "incident" and this descriptor's serial name. A missing return details or item
            // simply stays null.
            RequestReturnPageResponse(
                incident = incident ?: throw MissingFieldException(INCIDENT, descriptor.serialName),
                returnDetails = returnDetails,
                item = item
            )
        }
    }

    /**
     * Writes all three elements in index order. Null return details or item are handed to the
     * encoder through the nullable serializers as null values rather than skipped here.
     */
    override fun serialize(encoder: Encoder, value: RequestReturnPageResponse) {
        encoder.encodeStructure(descriptor) {
            encodeSerializableElement(
                descriptor,
                index = 0,
                serializer = IncidentInfoResponse.serializer(),
                value = value.incident
            )
            encodeNullableSerializableElement(
                descriptor,
                index = 1,
                serializer = ReturnDetailsResponse.serializer().nullable,
                value = value.returnDetails
            )
            encodeNullableSerializableElement(
                descriptor,
                index = 2,
                serializer = ItemResponse.serializer().nullable,
                value = value.item
            )
        }
    }

    /**
     * These element names are shared by the descriptor and the missing-field error, so changing
     * one changes the key expected in the input.
     */
    private const val INCIDENT = "incident"
    private const val RETURN_DETAILS = "return_details"
    private const val ITEM = "item"
}
