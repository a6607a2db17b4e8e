/*
 * Converts ApplyInstance to and from kotlinx.serialization formats as a two-element structure.
 * Index 0 is the time, written with DateSerializer, and index 1 is the event status, written as an
 * enum whose constants come from SendState. serialize writes both elements in index order, while
 * deserialize accepts them in whatever order the decoder reports.
 */
package app.confidence

import fr.ixvator.repositories.onlinestore.entities.DateSerializer
import com.spotify.confidence.apply.ApplyInstance
import java.util.Date
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.createSimpleEnumSerializer

object ApplyInstanceSerializer : GeneratedSerializer<ApplyInstance> {
    /**
     * Both elements are registered as required (optional = false). Their indices, 0 and 1, must
     * match the order in childSerializers and the indices used in serialize and deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.spotify.confidence.apply.ApplyInstance", ApplyInstanceSerializer, 2).apply {
        addElement("time", false)
        addElement("eventStatus", false)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The enum serializer is rebuilt here and in each serialize and deserialize call. Every
        // copy uses the same serial name and SendState constants, so they all read and write the
        // same form.
        val eventStatusSerializer = createSimpleEnumSerializer("com.spotify.confidence.apply.EventStatus", SendState.values())
        return arrayOf(DateSerializer, eventStatusSerializer)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = arrayOf()

    override fun deserialize(decoder: Decoder): ApplyInstance {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var loop = true
        var time: Date? = null
        var eventStatus: SendState? = null
        while (loop) {
            // decodeElementIndex returns -1 when the structure has no more elements, and any index
            // other than 0 or 1 raises UnknownFieldException. A repeated index overwrites the
            // earlier value, which is passed back in as the previous value.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> time = composite.decodeSerializableElement(descriptor, 0, DateSerializer, time)
                1 -> eventStatus = composite.decodeSerializableElement(
                    descriptor,
                    1,
                    createSimpleEnumSerializer("com.spotify.confidence.apply.EventStatus", SendState.values()),
                    eventStatus
                )
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // If the input lacks either element, its variable stays null and the non-null assertion
        // throws NullPointerException here, after endStructure has already run.
        return ApplyInstance(time = time!!, eventStatus = eventStatus!!)
    }

    override fun serialize(encoder: Encoder, value: ApplyInstance) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        composite.encodeSerializableElement(descriptor, 0, DateSerializer, value.time)
        composite.encodeSerializableElement(
            descriptor,
            1,
            createSimpleEnumSerializer("com.spotify.confidence.apply.EventStatus", SendState.values()),
            value.eventStatus
        )
        composite.endStructure(descriptor)
    }
}
