/*
 * Reads and writes LeadDetailResponse, which nests an AdResponse, a SenderResponse, a
 * ZalroRenResponse and an optional ScoreResponse alongside its own scalar fields. The
 * seven-element descriptor from init fixes the key indices. childSerializers and the when branches
 * in deserialize follow those same indices, and each element read sets one bit of a mask that is
 * handed to the constructor. Nested objects are decoded by delegating to their own serializers, so
 * AdResponseSerializer's rules apply inside the ad key. Writing goes through the entity's own
 * write method.
 */
package app.contactcenter.serializers

import fr.ixvator.repositories.contactcenter.entities.ZalroRenResponse
import fr.ixvator.repositories.contactcenter.entities.ZalroRenResponseSerializer
import fr.ixvator.repositories.contactcenter.entities.AdResponse
import fr.ixvator.repositories.contactcenter.entities.LeadDetailResponse
import fr.ixvator.repositories.contactcenter.entities.ScoreResponse
import fr.ixvator.repositories.contactcenter.entities.ScoreResponseSerializer
import fr.ixvator.repositories.contactcenter.entities.SenderResponse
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

@OptIn(InternalSerializationApi::class)
internal object LeadDetailResponseSerializer : GeneratedSerializer<LeadDetailResponse> {
    override val descriptor: SerialDescriptor

    init {
        val generatedDescriptor = PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.contactcenter.entities.LeadDetailResponse",
            this,
            7
        )
        // Five keys are added with isOptional false; only private_note and score may be left out
        // of the input.
        generatedDescriptor.addElement("lead_id", false)
        generatedDescriptor.addElement("ad", false)
        generatedDescriptor.addElement("sender", false)
        generatedDescriptor.addElement("zalroren", false)
        generatedDescriptor.addElement("is_read", false)
        generatedDescriptor.addElement("private_note", true)
        generatedDescriptor.addElement("score", true)
        this.descriptor = generatedDescriptor
    }

    /**
     * Order must match the element indices added in init; nested ad, sender and zalroren use their
     * own serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            AdResponseSerializer,
            SenderResponseSerializer,
            ZalroRenResponseSerializer,
            Boolean.serializer(),
            stringSerializer.nullable,
            ScoreResponseSerializer.nullable
        )
    }

    override fun deserialize(decoder: Decoder): LeadDetailResponse {
        val serialDescriptor = this.descriptor
        val beginStructure = decoder.beginStructure(serialDescriptor)
        // Bit i marks element i as read: input carrying every key gives 1+2+4+8+16+32+64 = 127,
        // and input missing only private_note gives 127 - 32 = 95.
        var mask = 0
        // isRead is a primitive that starts at false, so unlike the other fields it has no null to
        // show absence; only bit 16 of the mask records it.
        var isRead = false
        var leadId: String? = null
        var ad: AdResponse? = null
        var sender: SenderResponse? = null
        var zalroRen: ZalroRenResponse? = null
        var privateNote: String? = null
        var score: ScoreResponse? = null
        var decoding = true
        while (decoding) {
            // Indices come back in input order; -1 ends the loop, and any index past 6 throws
            // UnknownFieldException.
            val index = beginStructure.decodeElementIndex(serialDescriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    leadId = beginStructure.decodeStringElement(serialDescriptor, 0)
                    mask = mask or 1
                }

                1 -> {
                    // The whole nested object is read by AdResponseSerializer, with any earlier ad
                    // value passed in if the key repeats.
                    ad = beginStructure.decodeSerializableElement(serialDescriptor, 1, AdResponseSerializer, ad)
                    mask = mask or 2
                }

                2 -> {
                    // Like ad and zalroren, sender uses non-nullable decoding, so its key must
                    // hold an object rather than null.
                    sender = beginStructure.decodeSerializableElement(
                        serialDescriptor,
                        2,
                        SenderResponseSerializer,
                        sender
                    )
                    mask = mask or 4
                }

                3 -> {
                    zalroRen = beginStructure.decodeSerializableElement(
                        serialDescriptor,
                        3,
                        ZalroRenResponseSerializer,
                        zalroRen
                    )
                    mask = mask or 8
                }

                4 -> {
                    isRead = beginStructure.decodeBooleanElement(serialDescriptor, 4)
                    mask = mask or 16
                }

                5 -> {
                    // private_note and score use nullable decoding, so an explicit null is
                    // accepted for them.
                    privateNote = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        5,
                        String.serializer(),
                        privateNote
                    )
                    mask = mask or 32
                }

                6 -> {
                    score = beginStructure.decodeNullableSerializableElement(
                        serialDescriptor,
                        6,
                        ScoreResponseSerializer,
                        score
                    )
                    mask = mask or 64
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // Each nested serializer opens and closes its own structure, so this call closes only the
        // outer object.
        beginStructure.endStructure(serialDescriptor)
        // Keys that were never seen arrive as null or false; the mask passed first is what
        // distinguishes them from decoded values.
        return LeadDetailResponse(mask, leadId, ad, sender, zalroRen, isRead, privateNote, score, null)
    }

    override fun serialize(encoder: Encoder, value: LeadDetailResponse) {
        val serialDescriptor = this.descriptor
        val beginStructure = encoder.beginStructure(serialDescriptor)
        // The structure is framed here, while element writing, including the nested objects, is
        // left to the entity's write method.
        LeadDetailResponse.`write$Self$ContactCenterRepository`(value, beginStructure, serialDescriptor)
        beginStructure.endStructure(serialDescriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
