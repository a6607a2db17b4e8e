/*
 * Converts a vehicle history report to and from any kotlinx.serialization format. The report holds
 * three nullable strings (public_url, private_url and reference) and a nullable display flag.
 * deserialize reads elements in whatever order the decoder reports them, stores each one, sets its
 * bit in seen and then builds the object through the constructor that takes the mask. serialize
 * lets the class write itself inside a structure. The element order, public_url through display as
 * indices 0 to 3, is shared by the descriptor, the when branches, the bits and childSerializers.
 */
package fr.ixvator.repositories.dalrotix.entities

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object VehicleHistoryReportSerializer : GeneratedSerializer<PublishedClassifiedResponse.VehicleHistoryReport> {
    /**
     * All four elements are registered as required; their positions are the indices matched below.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dalrotix.entities.PublishedClassifiedResponse.VehicleHistoryReport", this, 4).apply {
        addElement("public_url", false)
        addElement("private_url", false)
        addElement("reference", false)
        addElement("display", false)
    }

    public override fun deserialize(decoder: Decoder): PublishedClassifiedResponse.VehicleHistoryReport {
        // One bit per decoded element, checked by the serialization constructor
        var seen = 0
        var publicUrl: String? = null
        var privateUrl: String? = null
        var reference: String? = null
        var display: Boolean? = null

        val composite = decoder.beginStructure(descriptor)
        // An index of -1 ends the loop, and any index other than 0 to 3 throws
        // UnknownFieldException. If only display arrives, seen is 0x8 (8); all four give 0xF.
        while (true) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    publicUrl = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, publicUrl)
                    seen = seen or 1
                }
                1 -> {
                    privateUrl = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, privateUrl)
                    seen = seen or 2
                }
                2 -> {
                    reference = composite.decodeNullableSerializableElement(descriptor, index, StringSerializer, reference)
                    seen = seen or 4
                }
                3 -> {
                    // display is the only boolean element and is decoded with BooleanSerializer,
                    // so a non-boolean value is rejected by the decoder.
                    display = composite.decodeNullableSerializableElement(descriptor, index, BooleanSerializer, display)
                    seen = seen or 0x8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure closes the object before the constructor receives the mask and the values.
        composite.endStructure(descriptor)

        return PublishedClassifiedResponse.VehicleHistoryReport(seen, publicUrl, privateUrl, reference, display, null)
    }

    /**
     * One nullable serializer per element in descriptor order, so a key present with a null value
     * is accepted.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        StringSerializer.nullable,
        StringSerializer.nullable,
        StringSerializer.nullable,
        BooleanSerializer.nullable
    )

    /**
     * The class emits its own elements against this descriptor, between beginStructure and
     * endStructure.
     */
    public override fun serialize(encoder: Encoder, value: PublishedClassifiedResponse.VehicleHistoryReport) {
        val composite = encoder.beginStructure(descriptor)
        PublishedClassifiedResponse.VehicleHistoryReport.`write$Self$DalroTixRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
