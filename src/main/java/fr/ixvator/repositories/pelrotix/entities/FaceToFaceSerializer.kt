/*
 * Reads and writes TransactionPurchaseDetailsResponse.FaceToFace, whose only element,
 * with_pickup_code, is an optional nullable Boolean. Since nothing is required, an empty structure
 * decodes to a FaceToFace with withPickupCode null and throws no MissingFieldException. serialize
 * delegates to the class's write method.
 */
package fr.ixvator.repositories.pelrotix.entities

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

object FaceToFaceSerializer : GeneratedSerializer<TransactionPurchaseDetailsResponse.FaceToFace> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.FaceToFace", FaceToFaceSerializer, 1).apply {
            // true marks the element optional, so it may be left out of the input.
            addElement("with_pickup_code", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Boolean.serializer().nullable
    )

    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.FaceToFace {
        return decoder.decodeStructure(descriptor) {
            var withPickupCode: Boolean? = null
            while (true) {
                // Any index other than 0 still raises UnknownFieldException.
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    // An explicit null and a missing key both leave withPickupCode null, so the
                    // two cases cannot be told apart after decoding.
                    0 -> withPickupCode = decodeNullableSerializableElement(descriptor, index,
                            Boolean.serializer(), withPickupCode)
                    else -> throw UnknownFieldException(index)
                }
            }
            TransactionPurchaseDetailsResponse.FaceToFace(withPickupCode = withPickupCode)
        }
    }

    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.FaceToFace) {
        return encoder.encodeStructure(descriptor) {
            TransactionPurchaseDetailsResponse.FaceToFace.`write$Self$PelroTixRepository_release`(value, this, descriptor)
        }
    }
}
