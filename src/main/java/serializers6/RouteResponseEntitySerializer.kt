/*
 * Serializes RouteResponseEntity with kotlinx.serialization. The entity has one optional element,
 * "routes", a nullable list whose serializer comes from RouteResponseEntity.$childSerializers.
 * Deserializing loops over the decoded field indices and passes a bit mask of the fields seen to
 * the entity's constructor. Serializing delegates to the entity's write$Self method between
 * beginStructure and endStructure.
 */
package serializers6

import fr.ixvator.repositories.traveltime.models.RouteResponseEntity
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object RouteResponseEntitySerializer : GeneratedSerializer<RouteResponseEntity> {
    /**
     * The true argument marks "routes" as optional, so input without it still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.traveltime.models.RouteResponseEntity", RouteResponseEntitySerializer, 1).apply {
            addElement("routes", true)
        }

    /**
     * The nullable wrapper lets an explicit null be accepted for "routes".
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf((RouteResponseEntity.`$childSerializers`[0].value as KSerializer<List<*>>).nullable)
    override fun deserialize(decoder: Decoder): RouteResponseEntity {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var routes: List<*>? = null
        // Bit 0 is set once "routes" has been read. It stays 0 when the key is absent, and is
        // passed to the constructor as the mask of fields seen.
        var flags = 0
        while (true) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                break
            }
            // The only valid index is 0; any other index raises UnknownFieldException.
            if (index != 0) throw UnknownFieldException(index)
            // The value decoded so far is passed as the previous value, which matters when
            // "routes" appears more than once.
            routes = composite.decodeNullableSerializableElement(
                descriptor,
                0,
                RouteResponseEntity.`$childSerializers`[0].value as DeserializationStrategy<List<*>>,
                routes
            )
            flags = 1
        }
        composite.endStructure(descriptor)
        return RouteResponseEntity(flags, routes, null)
    }
    override fun serialize(encoder: Encoder, value: RouteResponseEntity) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        // Must run after beginStructure and before endStructure so the element is written inside
        // the structure.
        RouteResponseEntity.`write$Self$TravelTimeRepository`(value, composite, descriptor)
        composite.endStructure(descriptor)
    }
}
