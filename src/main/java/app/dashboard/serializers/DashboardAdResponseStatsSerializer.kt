/*
 * Reads and writes the per-ad statistics object, which holds six optional nullable counters:
 * leads, messages, phones, replies, views and favorites. Decoding loops until the decoder returns
 * -1, stores each counter by element index, and sets one mask bit per element read. It then builds
 * the model from the mask and the six values. Encoding hands the fields to the model's write$Self
 * inside beginStructure and endStructure, and the init block defines the keys and their order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dashboard.serializers

import fr.ixvator.repositories.dashboardads.models.DashboardAdResponseStats
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object DashboardAdResponseStatsSerializer : GeneratedSerializer<DashboardAdResponseStats> {
    override val descriptor: SerialDescriptor

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun deserialize(decoder: Decoder): DashboardAdResponseStats {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var leads: Int? = null
        var messages: Int? = null
        var phones: Int? = null
        var replies: Int? = null
        var views: Int? = null
        var favorites: Int? = null
        // Bit n is set once element n has been read
        var seenFields = 0

        var shouldContinue = true
        while (shouldContinue) {
            // For input {"Views": 12, "Favorites": 3} the decoder yields index 4 then 5. That
            // gives views = 12 and favorites = 3, the mask becomes 0x10 or 0x20 = 0x30, and the
            // other four counters stay null.
            when (val elementIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                -1 -> shouldContinue = false
                0 -> {
                    // Counters are read with IntSerializer, so each one is limited to the Int
                    // range and may be null.
                    leads = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, IntSerializer, leads)
                    seenFields = seenFields or 0x1
                }
                1 -> {
                    messages = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, IntSerializer, messages)
                    seenFields = seenFields or 0x2
                }
                2 -> {
                    phones = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, IntSerializer, phones)
                    seenFields = seenFields or 0x4
                }
                3 -> {
                    replies = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer, replies)
                    seenFields = seenFields or 0x8
                }
                4 -> {
                    views = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer, views)
                    seenFields = seenFields or 0x10
                }
                5 -> {
                    favorites = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, IntSerializer, favorites)
                    seenFields = seenFields or 0x20
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Passes the mask first and null last, with the six counters between them in descriptor
        // order.
        return DashboardAdResponseStats(seenFields, leads, messages, phones, replies, views, favorites, null)
    }

    /**
     * One nullable Int serializer per element, in the same order as the descriptor.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
        )
    }

    override fun serialize(encoder: Encoder, value: DashboardAdResponseStats) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        DashboardAdResponseStats.`write$Self`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.dashboardads.models.DashboardAdResponseStats", this, 6)
        // These keys start with a capital letter, unlike the snake_case keys of the other
        // descriptors in this package, and each is optional.
        serialDescriptor.addElement("Leads", true)
        serialDescriptor.addElement("Messages", true)
        serialDescriptor.addElement("Phones", true)
        serialDescriptor.addElement("Replies", true)
        serialDescriptor.addElement("Views", true)
        serialDescriptor.addElement("Favorites", true)
        descriptor = serialDescriptor
    }
}
