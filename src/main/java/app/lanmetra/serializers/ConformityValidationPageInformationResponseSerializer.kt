/*
 * Converts ConformityValidationPageInformationResponse to and from a structured format through
 * kotlinx.serialization, covering ad, parcel, incident, an items summary list, an optional
 * warranty and a seller name. The descriptor from init fixes six indices; deserialize switches on
 * them, and childSerializers lists one serializer per index in the same order. Nested objects go
 * through their own serializers (AdResponseSerializer, ParcelResponseSerializer,
 * IncidentInfoResponseSerializer, WarrantyResponseSerializer), while the list takes its serializer
 * from the entity's `$childSerializers` array. The decoded values and a mask of the elements seen
 * go to the constructor, and writing is handed to the entity's write$Self.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.AdResponse
import fr.ixvator.repositories.lanmetra.entities.ConformityValidationItemSummaryResponse
import fr.ixvator.repositories.lanmetra.entities.ConformityValidationPageInformationResponse
import fr.ixvator.repositories.lanmetra.entities.IncidentInfoResponse
import fr.ixvator.repositories.lanmetra.entities.ParcelResponse
import fr.ixvator.repositories.lanmetra.entities.WarrantyResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class, SealedSerializationApi::class)
internal object ConformityValidationPageInformationResponseSerializer :
    GeneratedSerializer<ConformityValidationPageInformationResponse> {
    /**
     * Assigned once in init; index positions here must stay in step with the when branches and
     * with childSerializers.
     */
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.ConformityValidationPageInformationResponse", this, 6)
        serialDescriptor.addElement("ad", false)
        serialDescriptor.addElement("parcel", false)
        serialDescriptor.addElement("incident", false)
        serialDescriptor.addElement("items_summary", false)
        // warranty is the only element flagged optional; the other five are marked required.
        serialDescriptor.addElement("warranty", true)
        serialDescriptor.addElement("seller_name", false)
        descriptor = serialDescriptor
    }


    override fun deserialize(decoder: Decoder): ConformityValidationPageInformationResponse {
        val serialDescriptor = descriptor
        var discriminator = decoder.beginStructure(descriptor)

        // One bit per index, from 0x1 for ad to 0x20 for seller_name; input missing only warranty
        // gives 0x1 or 0x2 or 0x4 or 0x8 or 0x20 = 0x2F = 47.
        var readFields: UInt = 0x0u
        var ad: AdResponse? = null
        var parcel: ParcelResponse? = null
        var incident: IncidentInfoResponse? = null
        var itemsSummary: List<ConformityValidationItemSummaryResponse>? = null
        var warranty: WarrantyResponse? = null
        var sellerName: String? = null

        var inputLoopCompleted = false

        while (!inputLoopCompleted) {
            when (val elementIndex =
                discriminator.decodeElementIndex(serialDescriptor)) {

                -1 -> {
                    // -1 stops the loop when the decoder has no more elements; an index above 5
                    // reaches the else branch and throws.
                    inputLoopCompleted = true
                }
                0 -> {
                    // ad, parcel and incident use the non-nullable element call, so each nested
                    // object is read through its own serializer, with the value so far passed as
                    // the previous value.
                    ad = discriminator.decodeSerializableElement(serialDescriptor, elementIndex,
                        AdResponseSerializer, ad)
                    readFields = readFields or 0x1u
                }
                1 -> {
                    parcel = discriminator.decodeSerializableElement(serialDescriptor,
                        elementIndex, ParcelResponseSerializer, parcel)
                    readFields = readFields or 0x2u
                }
                2 -> {
                    incident = discriminator.decodeSerializableElement(serialDescriptor,
                        elementIndex, IncidentInfoResponseSerializer, incident)
                    readFields = readFields or 0x4u
                }
                3 -> {
                    // Entry 3 of the entity's `$childSerializers` supplies the list serializer
                    // through .value; its untyped result is cast back to the list type, hence the
                    // suppressed warning.
                    @Suppress("UNCHECKED_CAST")
                    itemsSummary = discriminator.decodeSerializableElement(serialDescriptor,
                        elementIndex,
                        ConformityValidationPageInformationResponse.`$childSerializers`[3].value,
                        itemsSummary) as List<ConformityValidationItemSummaryResponse>?
                    readFields = readFields or 0x8u
                }
                4 -> {
                    // warranty is read as nullable, so an explicit null is kept as null, matching
                    // its optional flag.
                    warranty = discriminator.decodeNullableSerializableElement(serialDescriptor,
                        elementIndex, WarrantyResponseSerializer, warranty)
                    readFields = readFields or 0x10u
                }
                5 -> {
                    // seller_name is read as a plain string, with no null accepted here.
                    sellerName = discriminator.decodeStringElement(serialDescriptor, elementIndex)
                    readFields = readFields or 0x20u
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }

        discriminator.endStructure(serialDescriptor)




        // Elements the input lacked are still null here and arrive at the constructor with the
        // mask that shows which were read.
        return ConformityValidationPageInformationResponse(readFields.toInt(), ad, parcel, incident, itemsSummary, warranty, sellerName, null)
    }

    /**
     * Index 3 reuses the same `$childSerializers` entry as deserialize; only warranty is wrapped
     * as nullable, matching how each index is read.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            AdResponseSerializer,
            ParcelResponseSerializer,
            IncidentInfoResponseSerializer,
            ConformityValidationPageInformationResponse.`$childSerializers`[3].value,
            WarrantyResponseSerializer.nullable,
            StringSerializer,
        )

    /**
     * Field writing is handed to the entity's write$Self, between beginStructure and endStructure
     * on the same descriptor.
     */
    override fun serialize(encoder: Encoder, value: ConformityValidationPageInformationResponse) {
        val serialDescriptor = descriptor
        val discriminator = encoder.beginStructure(descriptor)
        ConformityValidationPageInformationResponse.`write$Self`(
            value,
            discriminator,
            serialDescriptor,
        )
        discriminator.endStructure(descriptor)
    }
}
