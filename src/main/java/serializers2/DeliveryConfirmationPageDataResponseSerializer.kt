/*
 * Maps DeliveryConfirmationPageDataResponse to a structure of two nested objects, parcel and
 * incident, each read and written by its own serializer object from this same package. deserialize
 * collects the elements in whatever order the decoder reports them, tracks the ones seen in a
 * two-bit mask and builds the response from the mask and both values, either of which may still be
 * null. serialize only wraps the entity's write method with beginStructure and endStructure. The
 * suppression covers references to hidden members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers2

import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.DeliveryConfirmationPageDataResponse
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.ReceptionConfirmationIncidentResponse
import fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.ReceptionConfirmationParcelResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object DeliveryConfirmationPageDataResponseSerializer : GeneratedSerializer<DeliveryConfirmationPageDataResponse> {

    /**
     * parcel is index 0 and incident is index 1. This order drives the when branches, the bit
     * values and the order of childSerializers.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor(
            "fr.ixvator.repositories.pagesavailabledata.p2pparcelreceptionconfirmation.entities.DeliveryConfirmationPageDataResponse",
            this,
            2
        ).apply {
            addElement("parcel", isOptional = false)
            addElement("incident", isOptional = false)
        }

    /**
     * The order matches the descriptor. The descriptor takes each element's own descriptor from
     * this array, so these two serializers define the nested shapes.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(ReceptionConfirmationParcelResponseSerializer, ReceptionConfirmationIncidentResponseSerializer)

    override fun deserialize(decoder: Decoder): DeliveryConfirmationPageDataResponse {
        val dec = decoder.beginStructure(descriptor)

        // Bit mask of the elements that were read
        var seen = 0
        var parcel: ReceptionConfirmationParcelResponse? = null
        var incident: ReceptionConfirmationIncidentResponse? = null

        loop@ while (true) {
            // A payload holding only incident ends with seen = 2 and parcel null; one holding both
            // gives seen = 3. Any other index throws UnknownFieldException.
            when (val i = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // Any parcel already decoded for a repeated key is offered to the decoder as
                    // the previous value.
                    parcel = dec.decodeSerializableElement(
                        descriptor,
                        0,
                        ReceptionConfirmationParcelResponseSerializer, parcel
                    )
                    seen = seen or 1
                }

                1 -> {
                    // The incident branch follows the same pattern with index 1 and bit 2.
                    incident = dec.decodeSerializableElement(
                        descriptor,
                        1,
                        ReceptionConfirmationIncidentResponseSerializer, incident
                    )
                    seen = seen or 2
                }

                else -> throw UnknownFieldException(i)
            }
        }

        // endStructure comes after DECODE_DONE and before the object is built, matching the
        // beginStructure call above.
        dec.endStructure(descriptor)

        // The final null fills the constructor's last parameter, after the mask and the two nested
        // values.
        return DeliveryConfirmationPageDataResponse(seen, parcel, incident, null)
    }

    /**
     * The order is beginStructure, then the entity's write method, then endStructure, so the write
     * method only emits the elements.
     */
    override fun serialize(encoder: Encoder, value: DeliveryConfirmationPageDataResponse) {
        val enc = encoder.beginStructure(descriptor)
        DeliveryConfirmationPageDataResponse.`write$Self$P2PPagesAvailableDataRepository`(value, enc, descriptor)
        enc.endStructure(descriptor)
    }
}
