/*
 * Converts InboxApiResult to and from a kotlinx.serialization format with two fields,
 * conversations and metadata. The descriptor is built once in init and fixes each field's index.
 * deserialize reads elements in whatever order the decoder reports them, sets one bit per field in
 * seen0, and passes the values and the mask to InboxApiResult's synthetic constructor. serialize
 * hands the field writing to write$Self.
 */
package app.messaging.serialization

import fr.ixvator.repositories.messaging.entities.api.ConversationApiResult
import fr.ixvator.repositories.messaging.entities.api.InboxApiResult
import fr.ixvator.repositories.messaging.entities.api.InboxMetadataApiResult
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.SerializationConstructorMarker

object InboxApiResultSerializer : GeneratedSerializer<InboxApiResult> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor =
            PluginGeneratedSerialDescriptor("fr.ixvator.repositories.messaging.entities.api.InboxApiResult", this, 2)
        // Element indexes follow the order of addition: 0 for conversations and 1 for metadata.
        // They match the when branches in deserialize and the order of childSerializers.
        serialDescriptor.addElement("conversations", isOptional = false)
        serialDescriptor.addElement("metadata", isOptional = false)
        descriptor = serialDescriptor
    }

    /**
     * Slot 0 is the lazily held list serializer that deserialize also uses for conversations.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            InboxApiResult.`$childSerializers`[0].value,
            InboxMetadataApiResultSerializer,
        )

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): InboxApiResult {
        val desc = descriptor
        val inputClassDiscriminator = decoder.beginStructure(desc)
        var isEndOfLoop = true
        var seen0 = 0
        var localVarConversations: List<ConversationApiResult>? = null
        val typeParamsSerializers = InboxApiResult.`$childSerializers`
        var localVarMetadata: InboxMetadataApiResult? = null
        while (isEndOfLoop) {
            // The value -1 means the structure has no more elements. Any index other than 0 or 1
            // throws UnknownFieldException.
            val decodeElementIndex = inputClassDiscriminator.decodeElementIndex(desc)
            when (decodeElementIndex) {
                -1 -> isEndOfLoop = false
                0 -> {
                    // The current value is passed as previousValue, so a format that meets the key
                    // twice can build on it.
                    localVarConversations =
                        inputClassDiscriminator.decodeSerializableElement(
                            desc,
                            decodeElementIndex,
                            typeParamsSerializers[0].value as DeserializationStrategy<List<ConversationApiResult>>,
                            localVarConversations,
                        )
                    // Bit 1 marks conversations and bit 2 marks metadata, so an input with both
                    // fields ends with seen0 equal to 3.
                    seen0 = seen0 or 1
                }

                1 -> {
                    localVarMetadata =
                        inputClassDiscriminator.decodeSerializableElement(
                            desc,
                            decodeElementIndex,
                            InboxMetadataApiResultSerializer,
                            localVarMetadata,
                        )
                    seen0 = seen0 or 2
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        inputClassDiscriminator.endStructure(desc)
        // A field never seen stays null here, and seen0 tells the constructor which fields were
        // read.
        return InboxApiResult(
            seen0,
            localVarConversations,
            localVarMetadata,
            null as SerializationConstructorMarker?,
        )
    }

    override fun serialize(encoder: Encoder, value: InboxApiResult) {
        val desc = descriptor
        val outputComposite = encoder.beginStructure(desc)
        InboxApiResult.`write$Self`(value, outputComposite, desc)
        outputComposite.endStructure(desc)
    }

    override fun typeParametersSerializers() = EMPTY_SERIALIZER_ARRAY
}
