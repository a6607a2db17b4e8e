/*
 * Converts ElroNixPageInfoResponse to and from kotlinx.serialization formats through a descriptor
 * with one required element, incident, which OpenedIncidentInformationSerializer handles. Decoding
 * reads element indices until the decoder says it is done, records in a bit mask which ones
 * arrived, and passes that mask and the value to the entity constructor. Encoding opens a
 * structure, lets the entity's own write method emit the fields, then closes it.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.ElroNixPageInfoResponse
import fr.ixvator.repositories.lanmetra.entities.OpenedIncidentInformation
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for ElroNixPageInfoResponse, which has a single incident element.
 */
@OptIn(InternalSerializationApi::class)
public object ElroNixPageInfoResponseSerializer : GeneratedSerializer<ElroNixPageInfoResponse> {
    /**
     * The element count of 1, the name incident and its position must stay in step with
     * childSerializers and the index branches in deserialize. False marks incident as not
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.ElroNixPageInfoResponse", this, 1).apply {
        addElement("incident", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Entries follow descriptor order, so index 0 maps to the incident serializer here and in
        // deserialize.
        return arrayOf(OpenedIncidentInformationSerializer
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder): ElroNixPageInfoResponse {
        val descriptor: SerialDescriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var readAll = true
        // bit mask of the elements read so far
        var seenElements = 0
        var incident: OpenedIncidentInformation? = null
        // Indices can arrive in any order, and they can repeat where the format allows it. The
        // loop ends only when the decoder returns DECODE_DONE.
        while (readAll) {
            var index = input.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                // Any index other than 0 throws UnknownFieldException, which leaves the method
                // before endStructure runs.
                when (index) {
                    0 -> {
                        // The current value is passed in as the previous value. If incident
                        // appears twice, the later decode replaces it and the mask stays 1.
                        incident = input.decodeSerializableElement(descriptor, 0, OpenedIncidentInformationSerializer, incident)
                        seenElements = seenElements or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            } else {
                readAll = false
            }
        }

        input.endStructure(descriptor)
        // If incident never arrived, the mask is 0 and incident is null. This method makes no
        // check of its own and hands both to the constructor.
        return ElroNixPageInfoResponse(seenElements, incident, null)
    }

    override fun serialize(encoder: Encoder, obj: ElroNixPageInfoResponse) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The field writes must sit between beginStructure and endStructure so the format can open
        // and close the object around them.
        ElroNixPageInfoResponse.`write$Self$LanmeTraRepository_release`(obj, output, descriptor)
        output.endStructure(descriptor)
    }
}
