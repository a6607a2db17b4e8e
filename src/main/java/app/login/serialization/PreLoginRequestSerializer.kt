/*
 * Converts PreLoginRequest to and from a serial format with kotlinx.serialization. The descriptor
 * marks email, client_id, redirect_uri and linked_account as required and from_to as optional.
 * deserialize reads the elements by index in the order the decoder reports them and marks each one
 * in a bit mask. The mask and the values go to the PreLoginRequest constructor, and serialize
 * passes the field writes to PreLoginRequest's write method. The descriptor, the when branches and
 * childSerializers must agree on the index order.
 */
package app.login.serialization

import descriptors.SerialDescriptor
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.login.internal.entities.PreLoginRequest
import serializers5.BooleanSerializer
import internal.EMPTY_SERIALIZER_ARRAY
import internal.GeneratedSerializer
import internal.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer

/**
* Serializer for the pre login request
*/
public object PreLoginRequestSerializer :
    GeneratedSerializer<PreLoginRequest> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.login.internal.entities.PreLoginRequest",
            this,
            5).apply {
            addElement("email", false)
            addElement("client_id", false)
            addElement("redirect_uri", false)
            addElement("linked_account", false)
            // Unlike in LoginRequest, from_to here is last, at index 4, so its mask bit is 16, and
            // true marks it as optional.
            addElement("from_to", true)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun deserialize(decoder: Decoder): PreLoginRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var i: Int
        var email: String?
        var clientId: String?
        var redirectUri: String?
        var fromTo: String?
        var linkedAccount: Boolean
        i = 0
        email = null
        clientId = null
        redirectUri = null
        fromTo = null
        // These are the defaults for omitted fields: null for the strings and false for
        // linked_account.
        linkedAccount = false
        var decoding = true
        // Mask example: email, client_id and from_to present give 1 or 2 or 16 = 19.
        var indexF = i
        while (decoding) {
            // Returns -1 when the structure ends, which stops the loop; otherwise it returns the
            // index of the element just reached.
            val decodeElementIndex = compositeDecoder.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> {
                    decoding = false
                }

                0 -> {
                    email = compositeDecoder.decodeStringElement(descriptor, 0)
                    indexF = indexF or 1
                }

                1 -> {
                    clientId = compositeDecoder.decodeStringElement(descriptor, 1)
                    indexF = indexF or 2
                }

                2 -> {
                    redirectUri = compositeDecoder.decodeStringElement(descriptor, 2)
                    indexF = indexF or 4
                }

                3 -> {
                    linkedAccount = compositeDecoder.decodeBooleanElement(descriptor, 3)
                    indexF = indexF or 8
                }

                4 -> {
                    // from_to is read as a plain string; when it is absent it stays null and bit
                    // 16 stays clear.
                    fromTo = compositeDecoder.decodeStringElement(descriptor, 4)
                    indexF = indexF or 16
                }

                else -> {
                    // An index outside 0 to 4 is an element the descriptor does not list, so
                    // decoding aborts.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        compositeDecoder.endStructure(descriptor)
        return PreLoginRequest(indexF, email, clientId, redirectUri, linkedAccount, fromTo, null)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        // The boolean at position 3 lines up with linked_account, and from_to's string serializer
        // follows it at position 4.
        return arrayOf(
            stringSerializer, stringSerializer, stringSerializer,
            BooleanSerializer, stringSerializer
        )
    }

    override fun serialize(encoder: Encoder, value: PreLoginRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        PreLoginRequest.`write$Self$LoginRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
