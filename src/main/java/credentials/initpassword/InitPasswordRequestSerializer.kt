// The descriptor, StringSerializer and EMPTY_SERIALIZER_ARRAY are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package credentials.initpassword

import fr.ixvator.repositories.credentials.internal.entities.initpassword.InitPasswordRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/** Serializer for [InitPasswordRequest] with the string fields `password` and `client_id`. */
@OptIn(InternalSerializationApi::class)
object InitPasswordRequestSerializer : GeneratedSerializer<InitPasswordRequest> {

    /**
     * Element indices follow declaration order (0 is password, 1 is client_id), and deserialize
     * and the write$Self call depend on that order.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.credentials.internal.entities.initpassword.InitPasswordRequest",
        this,
        2
    ).apply {
        // The false argument marks each element as not optional.
        addElement("password", false)
        addElement("client_id", false)
    }

    /**
     * Writing each field is left to the class's own write$Self method, called between
     * beginStructure and endStructure.
     */
    override fun serialize(encoder: Encoder, value: InitPasswordRequest) =
        encoder.beginStructure(descriptor).run {
            InitPasswordRequest.`write$Self$CredentialsRepository_release`(value, this, descriptor)
            endStructure(descriptor)
        }

    /**
     * Reads element indices until decodeElementIndex returns -1. Each known index stores its
     * string and sets its bit. Input with only password gives flags 0b01 and a null clientId. A
     * repeated key overwrites the earlier value, and any other index throws UnknownFieldException.
     */
    override fun deserialize(decoder: Decoder): InitPasswordRequest =
        decoder.beginStructure(descriptor).run {
            var isRunning = true
            var password: String? = null
            var clientId: String? = null
            var flags = 0
            while (isRunning) {
                when (val index = decodeElementIndex(descriptor)) {
                    0 -> {
                        password = decodeStringElement(descriptor, 0)
                        flags = flags or 0b1
                    }
                    1 -> {
                        clientId = decodeStringElement(descriptor, 1)
                        flags = flags or 0b10
                    }
                    -1 -> {
                        isRunning = false
                    }
                    else -> throw UnknownFieldException(index)
                }
            }
            // The structure is closed before the object is built, so the decoder leaves the whole
            // structure before the constructor runs.
            endStructure(descriptor)

            // The bitmask of decoded fields is passed first so the constructor can tell which
            // fields were present, followed by both values and null.
            InitPasswordRequest(
                flags,
                password,
                clientId,
                null
            )
        }

    /**
     * The class has no type parameters, so there are no serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        EMPTY_SERIALIZER_ARRAY

    /**
     * There is one serializer per descriptor element, in index order, and both elements are
     * strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
        )
}
