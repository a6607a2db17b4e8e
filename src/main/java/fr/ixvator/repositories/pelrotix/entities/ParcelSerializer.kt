/*
 * Converts TransactionPurchaseDetailsResponse.Parcel to and from a four-element structure in which
 * the string last_event_status is required and the timeline config, last event time and estimated
 * arrival are optional and nullable. The nested values are handled by TimelineConfigSerializer,
 * ZonedDateTimeSerializer and EstimatedDateOfArrivalSerializer. Deserialize records the keys it
 * sees in a bit mask, and the constructor receives that mask with the values. Serialize wraps
 * `write$Self` between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.pelrotix.entities

import serializers7.ZonedDateTimeSerializer
import java.time.ZonedDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ParcelSerializer : GeneratedSerializer<TransactionPurchaseDetailsResponse.Parcel> {
    /**
     * Index 1, last_event_status, is flagged as not optional. The other three elements may be
     * absent.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.pelrotix.entities.TransactionPurchaseDetailsResponse.Parcel", ParcelSerializer, 4).apply {
            addElement("timeline_config", true)
            addElement("last_event_status", false)
            addElement("last_event_occurred_at", true)
            addElement("estimated_date_of_arrival", true)
        }

    /**
     * The bits follow the element index. For example, input with last_event_status and
     * estimated_date_of_arrival produces 2 or 8 = 10.
     */
    override fun deserialize(decoder: Decoder): TransactionPurchaseDetailsResponse.Parcel {
        // One bit per element found in the input
        var bitMask0 = 0
        var local0: TransactionPurchaseDetailsResponse.TimelineConfig? = null
        var local1: String? = null
        var local2: ZonedDateTime? = null
        var local3: TransactionPurchaseDetailsResponse.EstimatedDateOfArrival? = null

        val compositeDecoder = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    bitMask0 = bitMask0 or 1
                    local0 = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, TimelineConfigSerializer, local0)
                }

                1 -> {
                    bitMask0 = bitMask0 or 2
                    // decodeStringElement yields a non-null String, unlike the nullable reads used
                    // for the other three indexes.
                    local1 = compositeDecoder.decodeStringElement(descriptor, 1)
                }

                2 -> {
                    bitMask0 = bitMask0 or 4
                    local2 = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, ZonedDateTimeSerializer, local2)
                }

                3 -> {
                    bitMask0 = bitMask0 or 8
                    local3 = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, EstimatedDateOfArrivalSerializer, local3)
                }

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // The mask lets the constructor tell whether last_event_status arrived, since its local
        // starts as null.
        return TransactionPurchaseDetailsResponse.Parcel(bitMask0, local0, local1, local2, local3, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val nullable = TimelineConfigSerializer.nullable
        val nullable1 = ZonedDateTimeSerializer.nullable
        val nullable2 = EstimatedDateOfArrivalSerializer.nullable
        // Entry 1 is the plain StringSerializer, matching the required non-null element, and the
        // other entries are nullable in descriptor order.
        return arrayOf(nullable, StringSerializer, nullable1, nullable2)
    }

    override fun serialize(encoder: Encoder, value: TransactionPurchaseDetailsResponse.Parcel) {
        val output = encoder.beginStructure(descriptor)
        TransactionPurchaseDetailsResponse.Parcel.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
