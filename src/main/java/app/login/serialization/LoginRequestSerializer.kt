/*
 * Converts LoginRequest to and from a serial format with kotlinx.serialization. The descriptor
 * lists seven required fields by their wire names. deserialize reads those fields in whatever
 * order the decoder reports them and records each one it sees as a bit in a mask; the mask and the
 * values then go to the LoginRequest constructor. serialize passes the writing of the fields to
 * LoginRequest's own write method. The descriptor elements, the when branches and childSerializers
 * must all keep the same index order.
 */
package app.login.serialization

import descriptors.SerialDescriptor
import encoding.Decoder
import encoding.Encoder
import fr.ixvator.repositories.login.internal.entities.LoginRequest
import serializers5.BooleanSerializer
import internal.EMPTY_SERIALIZER_ARRAY
import internal.GeneratedSerializer
import internal.PluginGeneratedSerialDescriptor
import serializers5.StringSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer

/**
* Serializer for the login request
*/
public object LoginRequestSerializer :
    GeneratedSerializer<LoginRequest> {

    /**
     * Element indexes 0 to 6 follow the order of the addElement calls, and false marks each
     * element as not optional; the when branches in deserialize depend on this numbering.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("fr.ixvator.repositories.login.internal.entities.LoginRequest",
            this, 7).apply {
            addElement("email", false)
            addElement("from_to", false)
            addElement("password", false)
            addElement("client_id", false)
            addElement("redirect_uri", false)
            addElement("linked_account", false)
            addElement("device_biometrics_enabled", false)
        }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    override fun deserialize(decoder: Decoder): LoginRequest {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var i: Int
        var linkedAccount: Boolean
        var deviceBiometricsEnabled: Boolean
        var email: String?
        var fromTo: String?
        var password: String?
        var clientId: String?
        var redirectUri: String?
        i = 0
        // These are the values used for any field the input never supplies: strings stay null and
        // booleans stay false, and the mask lets the constructor tell which fields were absent.
        deviceBiometricsEnabled = false
        linkedAccount = false
        email = null
        fromTo = null
        password = null
        clientId = null
        redirectUri = null
        var decoding = true
        // indexF starts at 0 and gains bit 1 shl index for each element read; for example, email
        // and password alone give 1 or 4 = 5.
        var indexF = i
        while (decoding) {
            // Returns the index of the next element present in the input, or -1 once the structure
            // ends, so fields may arrive in any order.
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
                    fromTo = compositeDecoder.decodeStringElement(descriptor, 1)
                    indexF = indexF or 2
                }

                2 -> {
                    password = compositeDecoder.decodeStringElement(descriptor, 2)
                    indexF = indexF or 4
                }

                3 -> {
                    clientId = compositeDecoder.decodeStringElement(descriptor, 3)
                    indexF = indexF or 8
                }

                4 -> {
                    redirectUri = compositeDecoder.decodeStringElement(descriptor, 4)
                    indexF = indexF or 16
                }

                5 -> {
                    linkedAccount = compositeDecoder.decodeBooleanElement(descriptor, 5)
                    indexF = indexF or 32
                }

                6 -> {
                    deviceBiometricsEnabled = compositeDecoder.decodeBooleanElement(descriptor, 6)
                    indexF = indexF or 64
                }

                else -> {
                    // An index outside 0 to 6 means the decoder met an element this descriptor
                    // does not list, and decoding aborts.
                    throw UnknownFieldException(decodeElementIndex)
                }
            }
        }
        // endStructure has to run after the loop so the decoder can close the structure before the
        // object is built.
        compositeDecoder.endStructure(descriptor)
        return LoginRequest(indexF, email, fromTo, password, clientId, redirectUri, linkedAccount, deviceBiometricsEnabled, null)
    }

    /**
     * This order must match the descriptor: five string serializers for indexes 0 to 4, then two
     * booleans for linked_account and device_biometrics_enabled.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer,
            BooleanSerializer, BooleanSerializer
        )
    }

    /**
     * The field writes happen inside LoginRequest's write method, bracketed by beginStructure and
     * endStructure.
     */
    override fun serialize(encoder: Encoder, value: LoginRequest) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        LoginRequest.`write$Self$LoginRepository_release`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
