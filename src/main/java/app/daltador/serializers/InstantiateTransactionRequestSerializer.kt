/*
 * Reads and writes InstantiateTransactionRequest, whose single required element, user, is a nested
 * User object handled by UserSerializer from this package. Decoding loops over element indices
 * until DECODE_DONE and sets the one presence bit when user arrives. It passes the mask and the
 * value to the entity's mask-taking constructor. Encoding delegates field output to the entity's
 * write$Self$DaltaDorRepository.
 */
package app.daltador.serializers

import fr.ixvator.repositories.daltador.entity.InstantiateTransactionRequest
import fr.ixvator.repositories.daltador.entity.User
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object InstantiateTransactionRequestSerializer :
    GeneratedSerializer<InstantiateTransactionRequest> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.daltador.entity.InstantiateTransactionRequest",
            this,
            1,
        ).apply {
            // This element is marked required, unlike the optional elements of the other entity
            // serializers here.
            addElement("user", false)
        }

    override fun deserialize(
        decoder: Decoder
    ): InstantiateTransactionRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int

        // one bit per decoded element, checked by the serialization constructor
        var seenFields = 0

        // This remains null if user never arrives, which leaves the mask at 0 for the
        // constructor's check.
        var user: User? = null

        var isLooping = true
        while (isLooping) {
            index = compositeDecoder.decodeElementIndex(
                descriptor,
            )
            when (index) {
                CompositeDecoder.DECODE_DONE -> isLooping = false

                0 -> {
                    // This is a non-null decode. Decoding the user runs UserSerializer's own loop,
                    // whose firstname and lastname elements are both required.
                    user =
                        compositeDecoder
                                .decodeSerializableElement(
                                    descriptor,
                                    0,
                                    UserSerializer,
                                    user,
                                )
                    // Because there is a single element, assignment equals or-ing in bit 1.
                    seenFields = 1
                }

                else -> throw UnknownFieldException(
                    index,
                )
            }
        }
        compositeDecoder.endStructure(
            descriptor,
        )
        return InstantiateTransactionRequest(
            seenFields,
            user,
            null,
        )
    }

    /**
     * The entity's writer must run between beginStructure and endStructure, so this method only
     * opens, delegates and closes.
     */
    override fun serialize(encoder: Encoder, value: InstantiateTransactionRequest) {
        val compositeEncoder =
            encoder.beginStructure(descriptor)
        InstantiateTransactionRequest.`write$Self$DaltaDorRepository`(
            value,
            compositeEncoder,
            descriptor,
        )
        compositeEncoder.endStructure(descriptor,
        )
    }

    override fun typeParametersSerializers(
    ): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * UserSerializer is listed without a nullable wrapper to match the non-null decode call.
     */
    override fun childSerializers(
    ): Array<KSerializer<*>> = arrayOf(
        UserSerializer,
    )

}
