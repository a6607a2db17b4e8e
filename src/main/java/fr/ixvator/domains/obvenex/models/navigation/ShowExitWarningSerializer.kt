/*
 * Turns Action.ShowExitWarning into a single originStep element and back. The Step serializer is
 * taken from slot 0 of the class's $childSerializers array for the descriptor, childSerializers
 * and deserialize alike. Decoding records in a mask whether the element was read and passes it to
 * the mask-taking constructor. Encoding is done by the class's write$Self$ObveNex.
 */
package fr.ixvator.domains.obvenex.models.navigation

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer

@OptIn(InternalSerializationApi::class)
object ShowExitWarningSerializer :
    GeneratedSerializer<Action.ShowExitWarning> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("showExitWarning") {
            // isOptional = false states the default explicitly: the descriptor gives originStep no
            // fallback.
            element("originStep", Action.ShowExitWarning.`$childSerializers`[0].value.descriptor, isOptional = false)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(Action.ShowExitWarning.`$childSerializers`[0].value)
    }

    override fun deserialize(decoder: Decoder): Action.ShowExitWarning {
        return decoder.decodeStructure(descriptor) {
            val childSerializers = Action.ShowExitWarning.`$childSerializers`
            // Bit mask of the elements read; the constructor checks that all of them are present
            var seen = 0
            // The local is named originRouteName but holds the originStep element.
            var originRouteName: Step? = null

            while (true) {
                when (val index = decodeElementIndex(descriptor)) {
                    CompositeDecoder.DECODE_DONE -> break
                    0 -> {
                        // Assigning 1 equals setting the only bit in use. A repeated originStep
                        // key passes the earlier Step back as the previous value.
                        originRouteName = decodeSerializableElement(descriptor, index, childSerializers[0].value, originRouteName) as Step?
                        seen = 1
                    }
                    else -> throw UnknownFieldException(index)
                }
            }

            // For an empty structure, seen stays 0 and originRouteName is null when the
            // constructor is called.
            Action.ShowExitWarning(
                seen,
                originRouteName,
                null
            )
        }
    }

    override fun serialize(encoder: Encoder, value: Action.ShowExitWarning) {
        encoder.encodeStructure(descriptor) {
            Action.ShowExitWarning.`write$Self$ObveNex`(value, this, descriptor)
        }
    }
}
