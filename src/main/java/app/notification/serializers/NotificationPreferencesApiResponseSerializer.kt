/*
 * Converts NotificationPreferencesApiResponse, whose single optional element is scopes, to and
 * from a serialized structure. The list serializer for scopes is not named here. It is read from
 * the class's own $childSerializers array, so deserialize and childSerializers always use the same
 * one.
 */
package app.notification.serializers

import fr.ixvator.repositories.notification.entities.preferences.NotificationPreferencesApiResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object NotificationPreferencesApiResponseSerializer : GeneratedSerializer<NotificationPreferencesApiResponse> {

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.notificationPreferences.entities.preferences.NotificationPreferencesApiResponse", this, 1).apply {
        addElement("scopes", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder) = decoder.beginStructure(descriptor).run {
        var scopes: List<*>? = null
        // Set to 1 only if scopes appears. When it is absent, the constructor receives 0 and a
        // null list.
        var seenFields = 0
        var readMore = true
        while (readMore) {
            val index = decodeElementIndex(descriptor)
            when (index) {
                -1 -> readMore = false
                0 -> {
                    // The lazily held serializer is cast to a list deserialization strategy. If
                    // the key repeats, the list already read is passed as the previous value.
                    scopes = decodeNullableSerializableElement(descriptor, 0, NotificationPreferencesApiResponse.`$childSerializers`[0].value as DeserializationStrategy<List<*>>, scopes)
                    seenFields = seenFields or 1
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        endStructure(descriptor)
        NotificationPreferencesApiResponse(seenFields, scopes, null)
    }

    /**
     * Wraps that same serializer as nullable, so an explicit null for scopes is accepted as well
     * as an absent key.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf((NotificationPreferencesApiResponse.`$childSerializers`[0].value as KSerializer<Any>).nullable)

    override fun serialize(encoder: Encoder, value: NotificationPreferencesApiResponse) = value.let { self -> encoder.beginStructure(descriptor).run {
        NotificationPreferencesApiResponse.`write$Self`(self, this, descriptor)
        endStructure(descriptor)
    } }
}
