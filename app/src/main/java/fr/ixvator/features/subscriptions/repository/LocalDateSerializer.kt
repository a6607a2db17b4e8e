/*
 * Converts LocalDate values by forwarding each call to the library's own LocalDate serializer,
 * keeping its wire form and descriptor.
 */
package fr.ixvator.features.subscriptions.repository

import kotlinx.datetime.LocalDate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object LocalDateSerializer : KSerializer<LocalDate> {
    /**
     * Obtained once when the object initializes and shared by every member below.
     */
    val serializer: KSerializer<LocalDate> = LocalDate.serializer()

    override val descriptor: SerialDescriptor = serializer.descriptor

    override fun serialize(encoder: Encoder, value: LocalDate) = serializer.serialize(encoder, value)

    override fun deserialize(decoder: Decoder): LocalDate = serializer.deserialize(decoder)
}
