/*
 * Converts NotificationPreferencesApiRequest to and from a kotlinx.serialization structure of five
 * elements: a required scope string, an optional item string and optional email, push and webpush
 * booleans. deserialize takes elements in whatever order the decoder yields them and records each
 * one it sees as a bit in a mask. It then passes that mask to the class constructor. serialize
 * opens a structure, lets the class's write$Self emit the elements and then closes it.
 */
package app.notification.serializers

import fr.ixvator.repositories.notification.entities.preferences.NotificationPreferencesApiRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object NotificationPreferencesApiRequestSerializer : GeneratedSerializer<NotificationPreferencesApiRequest> {
    /**
     * Indices 0 to 4 follow the order of the addElement calls, and the branches in deserialize and
     * the positions in childSerializers must keep that order. The boolean marks an element as
     * optional, and only scope is added as required.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.notificationPreferences.entities.preferences.NotificationPreferencesApiRequest", this, 5).apply {
        addElement("scope", false)
        addElement("item", true)
        addElement("email", true)
        addElement("push", true)
        addElement("webpush", true)
    }

    /**
     * Matches the descriptor position by position: scope takes a non-null string and the other
     * four accept null.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(StringSerializer, StringSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable, BooleanSerializer.nullable)

    override fun typeParametersSerializers(): Array<KSerializer<*>> = super.typeParametersSerializers()

    override fun deserialize(decoder: Decoder) = decoder.beginStructure(descriptor).run {
        var scope: String? = null
        var item: String? = null
        var email: Boolean? = null
        var push: Boolean? = null
        var webpush: Boolean? = null
        // Bit mask of the elements read: 1 scope, 2 item, 4 email, 8 push, 16 webpush. For
        // example, input holding scope and push yields 1 or 8 = 9.
        var seenFields = 0
        var readMore = true
        while (readMore) {
            // -1 is the decoder's signal that the structure has no more elements, and any index
            // outside 0..4 throws UnknownFieldException.
            val index = decodeElementIndex(descriptor)

            when (index) {
                -1 -> readMore = false
                0 -> {
                    scope = decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    // The value held so far is passed as the previous value. A repeated key is
                    // therefore decoded with the earlier result available.
                    item = decodeNullableSerializableElement(descriptor, 1, StringSerializer, item)
                    seenFields = seenFields or 2
                }
                2 -> {
                    email = decodeNullableSerializableElement(descriptor, 2, BooleanSerializer, email)
                    seenFields = seenFields or 4
                }
                3 -> {
                    push = decodeNullableSerializableElement(descriptor, 3, BooleanSerializer, push)
                    seenFields = seenFields or 8
                }
                4 -> {
                    webpush = decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, webpush)
                    seenFields = seenFields or 16
                }
                else -> throw kotlinx.serialization.UnknownFieldException(index)
            }
        }
        // Closes the structure only after the loop has consumed every element, before the object
        // is built.
        endStructure(descriptor)

        NotificationPreferencesApiRequest(seenFields, scope, item, email, push, webpush, null)
    }

    override fun serialize(encoder: Encoder, value: NotificationPreferencesApiRequest) = value.let { self -> encoder.beginStructure(descriptor).run {
        NotificationPreferencesApiRequest.`write$Self`(self, this, descriptor)
        endStructure(descriptor)
    } }
}
