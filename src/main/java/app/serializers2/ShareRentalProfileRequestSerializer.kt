/*
 * Reads and writes a share-rental-profile request through kotlinx.serialization as four required
 * fields: a landlord user id and a user journey as strings, a list id as a long and a
 * shared-document flag as a boolean. deserialize loops over the indices the decoder reports and
 * stores each field in a local. After endStructure it checks that both primitive fields were seen,
 * then builds the request. serialize hands the field writes to the request class's write$Self.
 */
package app.serializers2

import fr.ixvator.repositories.valtavo.entity.share.ShareRentalProfileRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ShareRentalProfileRequestSerializer :
    GeneratedSerializer<ShareRentalProfileRequest> {
    override val descriptor: SerialDescriptor = object :
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.valtavo.entity.share.ShareRentalProfileRequest",
            this,
            4,
        ) {
        init {
            // isOptional = false marks every element as required in the descriptor, and
            // deserialize fails on input that lacks any of them.
            addElement("landlord_user_id", isOptional = false)
            addElement("list_id", isOptional = false)
            addElement("has_shared_document", isOptional = false)
            addElement("user_journey", isOptional = false)
        }
    }

    /**
     * The order matches element indices 0 to 3, so list_id uses the Long serializer and
     * has_shared_document the Boolean one. None of the four is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Long.serializer(),
        Boolean.serializer(),
        String.serializer()
    )

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): ShareRentalProfileRequest {
        val descriptor = this.descriptor
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        // A missing string field is caught only when this local is read in the constructor call,
        // where lateinit throws UninitializedPropertyAccessException instead of a
        // SerializationException.
        lateinit var landlordUserId: String
        // A missing list_id or has_shared_document is detected through the seen flags below.
        var listId: Long = 0
        var hasSharedDocument = false
        var listIdSeen = false
        var hasSharedDocumentSeen = false
        lateinit var userJourney: String
        var notDone = true
        while (notDone) {
            // Fields may arrive in any order, and -1 ends the loop.
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> {
                    notDone = false
                }

                0 -> {
                    landlordUserId = compositeDecoder.decodeStringElement(
                        descriptor, 0
                    )
                }

                1 -> {
                    // For example, list_id 42 sets listId to 42 and marks it seen, so the later
                    // check also passes for a real value of 0.
                    listId = compositeDecoder.decodeLongElement(descriptor, 1)
                    listIdSeen = true
                }

                2 -> {
                    hasSharedDocument = compositeDecoder.decodeBooleanElement(descriptor, 2)
                    hasSharedDocumentSeen = true

                }

                3 -> {
                    userJourney = compositeDecoder.decodeStringElement(
                        descriptor, 3
                    )

                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // These checks run after endStructure, so the whole object is consumed before a missing
        // field is reported.
        if (!listIdSeen) {
            throw SerializationException("Field 'list_id' is required")
        }
        if (!hasSharedDocumentSeen) {
            throw SerializationException("Field 'has_shared_document' is required")
        }
        // The arguments follow descriptor order: landlord_user_id, list_id, has_shared_document,
        // user_journey.
        return ShareRentalProfileRequest(landlordUserId, listId, hasSharedDocument, userJourney)

    }

    override fun serialize(encoder: Encoder, value: ShareRentalProfileRequest) {
        val descriptor = this.descriptor
        val compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        // write$Self on the request class writes the four fields; this method only opens and
        // closes the structure around it.
        ShareRentalProfileRequest.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

}
