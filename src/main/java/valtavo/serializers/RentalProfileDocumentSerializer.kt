/*
 * Reads and writes a RentalProfileDocument holding one optional, nullable status element. The
 * status serializer comes from slot 0 of the entity's lazily built child serializer array. Both
 * decoding and childSerializers use that slot, so the two always agree. The decoded value and a
 * one-bit mask go to the entity constructor. Encoding delegates to the entity's write function
 * inside beginStructure and endStructure.
 */
package valtavo.serializers

import fr.ixvator.repositories.valtavo.entity.RentalProfileDocument
import fr.ixvator.repositories.valtavo.entity.RentalProfileDocumentStatus
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

internal object RentalProfileDocumentSerializer : GeneratedSerializer<RentalProfileDocument> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "fr.ixvator.repositories.valtavo.entity.RentalProfileDocument",
        generatedSerializer = this,
        elementsCount = 1
    ).also {
        it.addElement("status", true)
    }
    override fun deserialize(decoder: Decoder): RentalProfileDocument {
        var status: RentalProfileDocumentStatus? = null
        var seen = 0
        val desc = descriptor
        val composite = decoder.beginStructure(desc)
        // The array is fetched once per decode, but the value in slot 0 is only forced when the
        // status key is present.
        val lazySerializers = RentalProfileDocument.`$childSerializers`
        var reading = true
        while (reading) {
            // Only index 0 is valid; -1 ends the loop and anything else throws
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> {
                    // The cast is unchecked, so slot 0 must hold a serializer for
                    // RentalProfileDocumentStatus.
                    status = composite.decodeNullableSerializableElement(
                        descriptor = desc,
                        index = 0,
                        deserializer = lazySerializers[0].value as DeserializationStrategy<RentalProfileDocumentStatus?>,
                        previousValue = status
                    )
                    // This bit is set even when status decodes to null, so mask 1 with a null
                    // status means an explicit null, while mask 0 means the key was absent.
                    seen = seen or 0x00000001
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(desc)
        return RentalProfileDocument(mask = seen, status = status, serializationConstructorMarker = null)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = RentalProfileDocument.`$childSerializers`
        return arrayOf(
            (lazySerializers[0].value as KSerializer<Any>).nullable
        )
    }

    override fun serialize(encoder: Encoder, value: RentalProfileDocument) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        RentalProfileDocument.`write$Self$ValtaVoRepository`(
            self = value,
            output = output,
            serialDesc = desc
        )
        output.endStructure(desc)
    }

}
