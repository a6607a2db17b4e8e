/*
 * Converts SenderResponse to and from a kotlinx.serialization format with four string elements:
 * user_id, name, email and phone_number at indices 0 to 3. Only name is registered as required and
 * is decoded as a plain string, while the other three are registered as optional and decoded as
 * nullable values. The decode loop sets bit 1 shifted by the index for each element it reads, so
 * the mask passed to the entity constructor tells which of the four arrived. childSerializers
 * mirrors this split, and serialize hands the element writes to the entity's write method between
 * beginStructure and endStructure.
 */
package app.contactcenter.serializers

import app.welletra.CommonUtils
import fr.ixvator.repositories.contactcenter.entities.SenderResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object SenderResponseSerializer : GeneratedSerializer<SenderResponse> {
    override val descriptor: SerialDescriptor
    init {
        val pluginClass = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.contactcenter.entities.SenderResponse", this, 4)
        // The true flag marks user_id, email and phone_number as optional, leaving name as the
        // only required element.
        pluginClass.addElement("user_id", true)
        pluginClass.addElement("name", false)
        pluginClass.addElement("email", true)
        pluginClass.addElement("phone_number", true)
        descriptor = pluginClass
    }
    override fun deserialize(decoder: Decoder): SenderResponse {
        val compositeDecoder: CompositeDecoder = decoder.beginStructure(descriptor)
        var reading: Boolean = true
        // bit i is set once element i has been read
        var seenMask: Int = 0
        var userId: String? = null
        var name: String? = null
        var email: String? = null
        // All four start null, so absent optional keys keep that null and leave their mask bit
        // clear.
        var phoneNumber: String? = null
        while(reading) {
            // -1 ends the loop, indices 0 to 3 select a field, and any other index throws
            // UnknownFieldException.
            var index: Int = compositeDecoder.decodeElementIndex(descriptor)
            if(index != -1) {
                if(index != 0) {
                    if(index != 1) {
                        if(index != 2) {
                            if(index != 3) throw UnknownFieldException(index)
                            else {
                                // Nullable elements go through decodeNullableSerializableElement
                                // with StringSerializer and the current value as the previous
                                // value, so an explicit null in the input is accepted here.
                                phoneNumber = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, StringSerializer, phoneNumber)
                                seenMask = seenMask or 8
                            }
                        }
                        else {
                            email = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer, email)
                            seenMask = seenMask or 4
                        }
                    }
                    else {
                        // name is read with decodeStringElement, which yields a non-null string,
                        // unlike the other three fields.
                        name = compositeDecoder.decodeStringElement(descriptor, 1)
                        seenMask = seenMask or 2
                    }
                }
                else {
                    userId = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer, userId)
                    seenMask = seenMask or 1
                }
            }
            else {
                reading = false
            }
        }
        compositeDecoder.endStructure(descriptor)
        // Example: input with name and email only gives mask 2 or 4, which is 6, with userId and
        // phoneNumber still null.
        return SenderResponse(seenMask, userId, name, email, phoneNumber, null)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        // Index order must match the descriptor. The three optional elements are wrapped by
        // CommonUtils.nullable, while name at index 1 uses StringSerializer directly.
        return arrayOf(CommonUtils.nullable(stringSerializer), stringSerializer, CommonUtils.nullable(stringSerializer), CommonUtils.nullable(stringSerializer))
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
    override fun serialize(encoder: Encoder, value: SenderResponse) {
        var compositeEncoder: CompositeEncoder = encoder.beginStructure(descriptor)
        SenderResponse.`write$Self$ContactCenterRepository`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
