/*
 * Converts LanroVikConfigResponse to and from kotlinx.serialization's structured encoding.
 * deserialize reads elements in whatever order the decoder reports them, keeps each in a local,
 * records which ones were seen in a bitmask, and passes the mask and values to the class
 * constructor after the structure is closed. serialize opens the structure, lets the class's own
 * write$Self function emit every element, then closes it. The descriptor's element order sets the
 * indices used by the decode loop, by childSerializers and by write$Self, so all of them must stay
 * aligned.
 */
package app.serialization6

import fr.ixvator.repositories.libertixrepository.LanroVikConfigResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for LanroVikConfigResponse; all eight elements are required, so a complete object
 * has mask 255.
 */
object LanroVikConfigResponseSerializer : GeneratedSerializer<LanroVikConfigResponse> {
    /**
     * The count argument 8 must equal the number of addElement calls, and each element's position
     * here is its index in the decode loop.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("fr.ixvator.repositories.libertixrepository.LanroVikConfigResponse",this,8).apply {
        addElement("uuid",false)
        addElement("versionUuid",false)
        addElement("dynamicConditionExpression",false)
        addElement("platform",false)
        addElement("groupName",false)
        addElement("categorySettings",false)
        addElement("sponsoredAdSettings",false)
        addElement("pageSettings",false)
    }

    /**
     * The class has no type parameters, so there are no type-argument serializers to report.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): LanroVikConfigResponse {
        val structureDescriptor = descriptor
        val compositeDecoder = decoder.beginStructure(structureDescriptor)
        // Entries 5 to 7 of this class-supplied array serialize the three list elements; each is
        // unwrapped with .value and cast to List<Any> without a check.
        val fieldSerializers = LanroVikConfigResponse.`$childSerializers`

        // Bit n is set once element n has been read.
        var workingMask = 0
        var uuidValue: String? = null
        var versionUuidValue: String? = null
        var dynamicConditionExpressionValue: String? = null
        var platformValue: String? = null
        var groupNameValue: String? = null
        var categorySettingsValue: List<Any>? = null
        var sponsoredAdSettingsValue: List<Any>? = null
        var pageSettingsValue: List<Any>? = null

        var activeLoop = true
        var currentPlacementIndex = 0
        while (activeLoop) {
            // decodeElementIndex returns the descriptor index of the next element present in the
            // input, or -1 when none remain; any other unmatched index throws
            // UnknownFieldException.
            currentPlacementIndex = compositeDecoder.decodeElementIndex(structureDescriptor)
            when (currentPlacementIndex) {
                0 -> {
                    uuidValue = compositeDecoder.decodeStringElement(structureDescriptor, 0)
                    // Element n sets bit 2^n; for example, reading uuid (index 0) and platform
                    // (index 3) leaves the mask at 1 or 8 = 9.
                    workingMask = workingMask or 1
                }

                1 -> {
                    versionUuidValue = compositeDecoder.decodeStringElement(structureDescriptor, 1)
                    workingMask = workingMask or 2
                }

                2 -> {
                    dynamicConditionExpressionValue = compositeDecoder.decodeStringElement(structureDescriptor, 2)
                    workingMask = workingMask or 4
                }

                3 -> {
                    platformValue = compositeDecoder.decodeStringElement(structureDescriptor, 3)
                    workingMask = workingMask or 8
                }

                4 -> {
                    groupNameValue = compositeDecoder.decodeStringElement(structureDescriptor, 4)
                    workingMask = workingMask or 16
                }

                5 -> {
                    // The value decoded so far is passed as previousValue, which the decoder may
                    // use if this element appears more than once.
                    categorySettingsValue = compositeDecoder.decodeSerializableElement(structureDescriptor, 5,
                        fieldSerializers[5].value as DeserializationStrategy<List<Any>>, categorySettingsValue)
                    workingMask = workingMask or 32
                }

                6 -> {
                    sponsoredAdSettingsValue = compositeDecoder.decodeSerializableElement(structureDescriptor, 6,
                        fieldSerializers[6].value as DeserializationStrategy<List<Any>>, sponsoredAdSettingsValue)
                    workingMask = workingMask or 64
                }

                7 -> {
                    pageSettingsValue = compositeDecoder.decodeSerializableElement(structureDescriptor, 7,
                        fieldSerializers[7].value as DeserializationStrategy<List<Any>>, pageSettingsValue)
                    workingMask = workingMask or 128
                }

                -1 -> activeLoop = false

                else -> throw UnknownFieldException(currentPlacementIndex)
            }
        }

        // The structure is closed before the object is built, so the decoder has consumed the
        // whole input first.
        compositeDecoder.endStructure(structureDescriptor)
        // Arguments are the mask, then the eight values in descriptor order, then null; any
        // element never read stays null with its bit clear.
        return LanroVikConfigResponse(workingMask, uuidValue, versionUuidValue, dynamicConditionExpressionValue,
            platformValue, groupNameValue, categorySettingsValue, sponsoredAdSettingsValue, pageSettingsValue, null)
    }

    /**
     * Order matches the descriptor: five string serializers for indices 0 to 4, then the
     * class-supplied serializers for the three lists.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val dynamicSerializers = LanroVikConfigResponse.`$childSerializers`
        return arrayOf(
            String.serializer(), String.serializer(), String.serializer(),
            String.serializer(), String.serializer(),
            dynamicSerializers[5].value,
            dynamicSerializers[6].value,
            dynamicSerializers[7].value)
    }

    /**
     * write$Self receives the same descriptor and the already-open encoder, so the element indices
     * it writes match the ones deserialize reads back.
     */
    override fun serialize(encoder: Encoder, instance: LanroVikConfigResponse) {
        val structureDescriptor = descriptor
        val compositeEncoder = encoder.beginStructure(structureDescriptor)
        LanroVikConfigResponse.`write$Self$LibertixRepository_release`(instance, compositeEncoder, structureDescriptor)
        compositeEncoder.endStructure(structureDescriptor)
    }
}
