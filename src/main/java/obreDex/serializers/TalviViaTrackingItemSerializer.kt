/*
 * Converts TalviViaTrackingItem, whose five elements are all nullable and optional: three strings,
 * plus payload_tracking and override, whose serializers are entries 3 and 4 of the class's
 * `$childSerializers`. Writing passes the open structure to the class's `write$Self`. Reading
 * loops over element indices, stores each decoded value in a nullable local and marks its index in
 * a bit mask. After endStructure it passes the mask and the values by name to the constructor, and
 * the serial key override ends up in the overrides parameter.
 */
package obreDex.serializers

import fr.ixvator.repositories.obreDex.entities.TalviViaTrackingItem
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer

/**
 * A `KSerializer` custom implementation, created for [TalviViaTrackingItem].
 *
 * Fields ⋮  *plan_journey_step_id?*, *event_name?*, *event_type?*, *payload_tracking?*, *override?* ⋮
 */
@OptIn(InternalSerializationApi::class)
object TalviViaTrackingItemSerializer : GeneratedSerializer<TalviViaTrackingItem> {

    /**
     * This order gives indices 0 to 4, which the branches in deserialize and the array in
     * childSerializers must keep. Because every element is optional, an empty object leaves every
     * local null and the mask at 0.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("fr.ixvator.repositories.obreDex.entities.TalviViaTrackingItem") {
            element("plan_journey_step_id", String.serializer().descriptor.nullable, isOptional = true)
            element("event_name", String.serializer().descriptor.nullable, isOptional = true)
            element("event_type", String.serializer().descriptor.nullable, isOptional = true)
            // Both collection descriptors come from the same child serializers used when decoding
            // indices 3 and 4, so the descriptor and the decoding agree on their shape.
            element("payload_tracking", TalviViaTrackingItem.`$childSerializers`[3].value.descriptor.nullable, isOptional = true)
            element("override", TalviViaTrackingItem.`$childSerializers`[4].value.descriptor.nullable, isOptional = true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun serialize(encoder: Encoder, value: TalviViaTrackingItem) {
        val compositeOutput = encoder.beginStructure(descriptor)
        TalviViaTrackingItem.`write$Self`(value, compositeOutput, descriptor)
        compositeOutput.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): TalviViaTrackingItem {
        val dec = decoder.beginStructure(descriptor)
        // Bits 0 to 4 follow the element indices: all five present gives 31, and only event_name
        // and payload_tracking give 2 + 8 = 10.
        var seen1 = 0
        var planJourneyStepId: String? = null // 0
        var eventName: String? = null         // 1
        var eventType: String? = null         // 2
        var payloadTracking: Map<String, String>? = null          // 3
        var overrides: List<String>? = null   // 4

        loop@ while (true) {
            when (val index = dec.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    seen1 = seen1 or (1 shl 0)
                    // Nullable read: an explicit null stores null but still sets bit 0, so the
                    // mask tells an explicit null apart from a missing key.
                    planJourneyStepId = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 0,
                        deserializer = String.serializer(),
                        previousValue = planJourneyStepId
                    )
                } // decode 'planJourneyStepId'.
                1 -> {
                    seen1 = seen1 or (1 shl 1)
                    eventName = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 1,
                        deserializer = String.serializer(),
                        previousValue = eventName
                    )
                } // decode 'eventName'.
                2 -> {
                    seen1 = seen1 or (1 shl 2)
                    eventType = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 2,
                        deserializer = String.serializer(),
                        previousValue = eventType
                    )
                } // decode 'eventType'.
                3 -> {
                    seen1 = seen1 or (1 shl 3)
                    // Unchecked cast that relies on child serializer 3 producing a Map<String,
                    // String>; the earlier map is passed on in case the key appears again.
                    payloadTracking = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 3,
                        deserializer = TalviViaTrackingItem.`$childSerializers`[3].value,
                        previousValue = payloadTracking
                    ) as Map<String, String>?
                } // decode 'payloadTracking'.
                4 -> {
                    seen1 = seen1 or (1 shl 4)
                    // The element read under the key override is stored in overrides, and this
                    // cast likewise relies on child serializer 4 producing a List<String>.
                    overrides = dec.decodeNullableSerializableElement(
                        descriptor = descriptor,
                        index = 4,
                        deserializer = TalviViaTrackingItem.`$childSerializers`[4].value,
                        previousValue = overrides
                    ) as List<String>?
                } // decode 'overrides'.

                else -> throw UnknownFieldException(index)
            }
        }
        dec.endStructure(descriptor)

        // Named arguments bind each local to its parameter regardless of position, and
        // serializationConstructorMarker receives null.
        return TalviViaTrackingItem(
            seen1 = seen1,
            planJourneyStepId = planJourneyStepId,
            eventName = eventName,
            eventType = eventType,
            payloadTracking = payloadTracking,
            overrides = overrides,
            serializationConstructorMarker = null
        )
    }

    /**
     * Entries must follow descriptor order. Entries 3 and 4 are cast to KSerializer<Any> so that
     * nullable, which requires a non-null type argument, can wrap them.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            (TalviViaTrackingItem.`$childSerializers`[3].value as KSerializer<Any>).nullable,
            (TalviViaTrackingItem.`$childSerializers`[4].value as KSerializer<Any>).nullable,
        )
    }

}
