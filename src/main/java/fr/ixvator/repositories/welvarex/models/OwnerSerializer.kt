/*
 * Reads and writes the Owner model, which holds a single optional Boolean element named
 * no_salesmen. Deserialize loops until the decoder signals the end, decodes index 0 as a nullable
 * Boolean and records its arrival in bit 0 of a mask. Serialize wraps the model's own
 * write$Self$WelvaRexRepository call in beginStructure and endStructure.
 */
package fr.ixvator.repositories.welvarex.models

import app.welletra.CommonUtils
import descriptors.SerialDescriptor
import encoding.CompositeDecoder
import encoding.CompositeEncoder
import encoding.Decoder
import encoding.Encoder
import kotlinx.serialization.UnknownFieldException
import serialization.KSerializer
import serializers5.BooleanSerializer
import serializers5.ConversationSource
import serializers5.MessageCache
import serializers5.MissingFieldExceptionKt

/**
 * Generated serializer for [WelvaRexResponse.Owner].
 */
object OwnerSerializer : ConversationSource<WelvaRexResponse.Owner> {
    /**
     * The single element matches the count 1 given to MessageCache.
     */
    override val descriptor: SerialDescriptor =
        MessageCache("fr.ixvator.repositories.welvarex.models.WelvaRexResponse.Owner", this, 1).apply {
            addElement(
                name = "no_salesmen",
                isOptional = true,
            )
        }

    override fun deserialize(decoder: Decoder): WelvaRexResponse.Owner {
        val descriptor: SerialDescriptor = OwnerSerializer.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor = descriptor)
        var noSalesmen: Boolean? = null
        var flag: Boolean = true
        // i ends as 1 when no_salesmen appeared in the input, even with a null value, and as 0
        // when it did not.
        var i = 0

        // The loop exits when decodeElementIndex returns -1.
        while (flag) {
            when (val decodeElementIndex: Int = compositeDecoder.decodeElementIndex(descriptor = descriptor)) {
                // end of the structure
                -1 -> {
                    flag = false
                }
                0 -> {
                    // A repeated no_salesmen key passes the prior value as previousValue. Any
                    // index other than 0 or -1 throws UnknownFieldException.
                    noSalesmen = compositeDecoder.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = BooleanSerializer,
                        previousValue = noSalesmen,
                    ) as Boolean?
                    i = i or (1 shl 0)
                }
                else -> throw UnknownFieldException(
                    index = decodeElementIndex,
                )
            }
        }

        compositeDecoder.endStructure(descriptor = descriptor)
        // The constructor receives the mask, the decoded value and a trailing null.
        return WelvaRexResponse.Owner(
            i,
            noSalesmen,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: WelvaRexResponse.Owner) {
        val descriptor: SerialDescriptor = OwnerSerializer.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor = descriptor)
        WelvaRexResponse.Owner.`write$Self$WelvaRexRepository`(
            self = value,
            output = compositeEncoder,
            serialDesc = descriptor,
        )
        compositeEncoder.endStructure(descriptor = descriptor)
    }

    /**
     * The single entry is BooleanSerializer wrapped nullable, at index 0 like the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            CommonUtils.nullable(BooleanSerializer),
        )
    }

    /**
     * Returns the shared empty array, so no type-argument serializers are reported.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return MissingFieldExceptionKt.EMPTY_SERIALIZER_ARRAY
    }
}
