/*
 * Converts DynamicFormResponse to and from a two-element structure, handing the navigation part to
 * NavigationResponseSerializer and the definitions part to QuestionDefinitionsResponseSerializer.
 * The descriptor fixes navigation at index 0 and definitions at index 1. The methods
 * childSerializers, deserialize and serialize all rely on that same index order.
 */
package dynamicform

import fr.ixvator.repositories.obvenex.api.config.entities.DynamicFormResponse
import fr.ixvator.repositories.obvenex.api.config.entities.definitions.QuestionDefinitionsResponse
import fr.ixvator.repositories.obvenex.api.config.entities.navigation.NavigationResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.obvenex.serializers2.NavigationResponseSerializer
import app.obvenex.config.QuestionDefinitionsResponseSerializer

@OptIn(InternalSerializationApi::class)
object DynamicFormResponseSerializer : GeneratedSerializer<DynamicFormResponse> {
    /**
     * Both elements are added with optional set to false, so formats treat navigation and
     * definitions as required; the serial name is the entity's fully qualified class name.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.obvenex.api.config.entities.DynamicFormResponse", this, 2).apply {
        addElement("navigation", false)
        addElement("definitions", false)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        // Array positions must match the descriptor indices: 0 for navigation, 1 for definitions.
        return arrayOf(NavigationResponseSerializer, QuestionDefinitionsResponseSerializer)
    }
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
    override fun deserialize(decoder: Decoder): DynamicFormResponse {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var navigation: NavigationResponse? = null
        var definitions: QuestionDefinitionsResponse? = null
        var shouldDecode = true
        var index = 0
        while (shouldDecode) {
            // A format may report elements in any order, for example definitions (1) before
            // navigation (0); the loop stores each one until DECODE_DONE arrives.
            index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> shouldDecode = false
                // The value read so far is passed in as the previous value for this element.
                0 -> navigation = compositeDecoder.decodeSerializableElement(descriptor, 0, NavigationResponseSerializer, navigation)
                1 -> definitions = compositeDecoder.decodeSerializableElement(descriptor, 1, QuestionDefinitionsResponseSerializer, definitions)
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure only after the loop ends and before the result is built.
        compositeDecoder.endStructure(descriptor)

        // If either element never appeared in the input, its variable is still null and the !!
        // throws a NullPointerException.
        return DynamicFormResponse(
            navigation!!,
            definitions!!
        )
    }
    /**
     * Always writes both elements in index order, 0 then 1, and then closes the structure.
     */
    override fun serialize(encoder: Encoder, value: DynamicFormResponse) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        compositeEncoder.encodeSerializableElement(descriptor, 0, NavigationResponseSerializer, value.navigation)
        compositeEncoder.encodeSerializableElement(descriptor, 1, QuestionDefinitionsResponseSerializer, value.definitions)
        compositeEncoder.endStructure(descriptor)
    }
}
