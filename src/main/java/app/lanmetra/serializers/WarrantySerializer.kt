/*
 * Converts Warranty to and from kotlinx.serialization formats. Its one element, products, is
 * optional and may be null, and it is a list whose serializer comes from slot 0 of the entity's
 * `$childSerializers` table. Decoding reads the list through the nullable path, sets a one-bit
 * mask and builds the entity. Encoding lets the entity write its own field inside a structure.
 */
package app.lanmetra.serializers

import fr.ixvator.repositories.lanmetra.entities.Warranty
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object WarrantySerializer : GeneratedSerializer<Warranty> {
    /**
     * Products is marked optional (true), so the decoder may never report index 0.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.lanmetra.entities.Warranty", this, 1).apply {
        addElement("products", true)
    }

    /**
     * The slot-0 serializer is cast to KSerializer<List<*>> without a check, which is why the
     * warning is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // Wrapping the list serializer as nullable lets products be described as a list or null.
        return arrayOf((Warranty.`$childSerializers`[0].value as KSerializer<List<*>>).nullable
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Warranty {
        val descriptor: SerialDescriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        var readAll = true
        // bit mask of the elements read so far
        var seenElements = 0
        // Typed as List<*> because the element type is set by the entity's serializer table.
        var products: List<*>? = null
        while (readAll) {
            var index = input.decodeElementIndex(descriptor)
            if (index != CompositeDecoder.DECODE_DONE) {
                when (index) {
                    0 -> {
                        // The same unchecked cast is used here. An explicit null products still
                        // sets bit 1.
                        products = input.decodeNullableSerializableElement(descriptor, 0, Warranty.`$childSerializers`[0].value as KSerializer<List<*>>, products)
                        seenElements = seenElements or 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            } else {
                readAll = false
            }
        }

        input.endStructure(descriptor)
        // An empty object gives a mask of 0 and products null. This method applies no default and
        // passes both on unchanged.
        return Warranty(seenElements, products, null)
    }

    override fun serialize(encoder: Encoder, obj: Warranty) {
        val descriptor: SerialDescriptor = this.descriptor
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // The entity's write runs between beginStructure and endStructure.
        Warranty.`write$Self$LanmeTraRepository_release`(obj, output, descriptor)
        output.endStructure(descriptor)
    }
}
