/*
 * Reads and writes User as two required strings, firstname and lastname, and serves as the nested
 * serializer InstantiateTransactionRequestSerializer uses for its user element. Decoding loops
 * over element indices until DECODE_DONE and sets bit 1 or bit 2 of a presence mask for each name.
 * It then builds User through its mask-taking constructor. Encoding hands field output to User's
 * write$Self$DaltaDorRepository between beginStructure and endStructure. The file-level
 * suppression lets the file reference library declarations that would otherwise not be visible
 * from here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.daltador.serializers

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
import kotlinx.serialization.internal.StringSerializer

internal object UserSerializer : GeneratedSerializer<User> {

    /**
     * Both elements are required, and the count 2 must match the number of addElement calls.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.daltador.entity.User",
            this,
            2,
        ).apply {
            addElement("firstname", false)
            addElement("lastname", false)
        }

    override fun deserialize(
        decoder: Decoder
    ): User {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var index: Int

        // one bit per decoded element, checked by the serialization constructor
        var seenFields = 0

        // These stay null if a name never arrives; the mask bit records that absence.
        var firstname: String? = null

        var lastname: String? = null

        var isLooping = true
        while (isLooping) {
            index = compositeDecoder.decodeElementIndex(
                descriptor,
            )
            when (index) {
                CompositeDecoder.DECODE_DONE -> isLooping = false

                0 -> {
                    // A repeated firstname key overwrites the earlier value.
                    firstname =
                        compositeDecoder
                                .decodeStringElement(
                                    descriptor,
                                    0,
                                )
                    seenFields = seenFields or 1
                }

                1 -> {
                    lastname =
                        compositeDecoder
                                .decodeStringElement(
                                    descriptor,
                                    1,
                                )
                    // Example: input with lastname only ends with mask 2 (binary 10), leaving bit
                    // 1 for firstname unset.
                    seenFields = seenFields or 2
                }

                else -> throw UnknownFieldException(
                    index,
                )
            }
        }
        // This runs only after DECODE_DONE and closes the structure opened by beginStructure.
        compositeDecoder.endStructure(
            descriptor,
        )
        return User(
            seenFields,
            firstname,
            lastname,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: User) {
        val compositeEncoder =
            encoder.beginStructure(descriptor)
        User.`write$Self$DaltaDorRepository`(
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
     * The order follows the element indices. Plain StringSerializer, not a nullable one, matches
     * decodeStringElement.
     */
    override fun childSerializers(
    ): Array<KSerializer<*>> = arrayOf(
        StringSerializer,
        StringSerializer,
    )

}
