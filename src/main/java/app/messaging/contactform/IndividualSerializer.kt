/*
 * Converts a person's first and last name to and from kotlinx.serialization formats under
 * first_name and last_name. deserialize collects each name as the decoder reports it and sets bit
 * 1 or 2 in seen. It then passes the mask and both names to the entity's constructor. serialize
 * delegates to a static write method on the entity.
 */
package app.messaging.contactform

import fr.ixvator.repositories.escrow.entities.Individual
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object IndividualSerializer : GeneratedSerializer<Individual> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.escrow.entities.Individual", this, 2).apply {
        // Both elements are registered as not optional.
        addElement("first_name", false)
        addElement("last_name", false)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder): Individual = decoder.decodeStructure(descriptor) {
        // Bit i is set once element i has been read
        var seen = 0
        var firstName: String? = null
        var lastName: String? = null
        while (true) {
            // -1 ends the loop. If only first_name is read, seen is 1 and lastName stays null.
            // Each name is read with decodeStringElement, so every value that is read is a
            // non-null String.
            when (val index = decodeElementIndex(this@IndividualSerializer.descriptor)) {
                -1 -> break
                0 -> {
                    firstName = decodeStringElement(this@IndividualSerializer.descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    lastName = decodeStringElement(this@IndividualSerializer.descriptor, 1)
                    seen = seen or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The mask comes first, then the names in descriptor order.
        Individual(seen, firstName, lastName, null)
    }

    /**
     * Two non-null String serializers, in descriptor order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer())

    override fun serialize(encoder: Encoder, value: Individual) = encoder.encodeStructure(descriptor) {
        Individual.`write$Self$EscrowRepository_release`(value, this, descriptor)
    }
}
