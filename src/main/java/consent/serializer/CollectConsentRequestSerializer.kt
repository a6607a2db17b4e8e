/*
 * Converts CollectConsentRequest to and from any kotlinx.serialization format through its
 * GeneratedSerializer members. The descriptor built in init fixes six element names at indices 0
 * to 5. Those same indices pick the decoder call in deserialize and the slots in childSerializers,
 * so all three must keep one order. Decoding gathers values into locals plus a bitmask of seen
 * elements before building the object, while encoding hands the per-field writes to a static
 * function on CollectConsentRequest.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package consent.serializer

import fr.ixvator.repositories.collectconsent.entities.CollectConsentRequest
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serialize / Deserialize [CollectConsentRequest] objects.
 */
object CollectConsentRequestSerializer : GeneratedSerializer<CollectConsentRequest> {
    override val descriptor: SerialDescriptor

    init {
        // The element count given here is 6 and must equal the number of addElement calls below.
        val pluginDescriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.collectconsent.entities.CollectConsentRequest",
            this,
            6,
        )
        // The order of these calls sets each element's index, from 0 for the first name to 5 for
        // the last, and false marks each element as not optional.
        pluginDescriptor.addElement("didomi_user_id", false)
        pluginDescriptor.addElement("instance_id", false)
        pluginDescriptor.addElement("updated_at", false)
        pluginDescriptor.addElement("consent", false)
        pluginDescriptor.addElement("consent_mesureaudience_optout", false)
        pluginDescriptor.addElement("client_id", false)
        descriptor = pluginDescriptor
    }

    /**
     * Returns one serializer per element in descriptor order: index 3 takes the list serializer
     * read through .value from the class's `$childSerializers` array, and the rest are built-in
     * String and Boolean serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = CollectConsentRequest.`$childSerializers`
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            childSerializers[3].value,
            Boolean.serializer(),
            stringSerializer,
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): CollectConsentRequest {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val childSerializers = CollectConsentRequest.`$childSerializers`
        // Bit n is set when element n is read; for example, reading elements 0, 2 and 4 gives 1 or
        // 4 or 0x10 = 0x15.
        var seenFields = 0
        // Stays false if element 4 never arrives, just as the string and list locals stay null.
        var consentMesureAudienceOptOut = false
        var didomiUserId: String? = null
        var instanceId: String? = null
        var updatedAt: String? = null
        // The element type is fixed by the child serializer; List<Nothing> is accepted for any list.
        var consent: List<Nothing>? = null
        var clientId: String? = null
        var reading = true
        while (reading) {
            // Elements may come in any order, and a repeated index overwrites the earlier value.
            // An index outside 0 to 5 throws UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    didomiUserId = composite.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    instanceId = composite.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 2
                }
                2 -> {
                    updatedAt = composite.decodeStringElement(descriptor, 2)
                    seenFields = seenFields or 4
                }
                3 -> {
                    // The current consent value is passed as the previous value, so a repeated
                    // consent element is decoded with the earlier list available.
                    consent = composite.decodeSerializableElement(
                        descriptor,
                        3,
                        childSerializers[3].value as DeserializationStrategy<List<Nothing>?>,
                        consent,
                    )
                    seenFields = seenFields or 8
                }
                4 -> {
                    consentMesureAudienceOptOut = composite.decodeBooleanElement(descriptor, 4)
                    seenFields = seenFields or 0x10
                }
                5 -> {
                    clientId = composite.decodeStringElement(descriptor, 5)
                    seenFields = seenFields or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after DECODE_DONE ends the loop, and before the object is built.
        composite.endStructure(descriptor)
        // This method checks for no missing element itself; it passes the seen-element mask to the
        // constructor together with values that may still be null.
        return CollectConsentRequest(
            seenFields,
            didomiUserId,
            instanceId,
            updatedAt,
            consent,
            consentMesureAudienceOptOut,
            clientId,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: CollectConsentRequest) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        CollectConsentRequest.`write$Self$CollectConsentRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
