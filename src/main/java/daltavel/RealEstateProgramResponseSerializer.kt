/*
 * Reads and writes RealEstateProgramResponse as a structure of nine optional, nullable elements,
 * from id through rentabilityCriteria. Nested objects use their own serializers: account goes
 * through RealEstateProgramAccountResponseSerializer, and medias and rentabilityCriteria go
 * through their matching serializer objects. The three list elements (laws, labels and
 * newHousingGroups) take their serializers from the entity's lazily held $childSerializers array.
 * deserialize collects each element into a local variable and a bit mask, then builds the entity
 * in one constructor call. serialize hands the writing back to the entity.
 */
package daltavel

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.KSerializer
import fr.ixvator.repositories.realestate.entities.program.RealEstateMediasResponse
import fr.ixvator.repositories.realestate.entities.program.RealEstateProgramAccountResponse
import fr.ixvator.repositories.realestate.entities.program.RealEstateProgramResponse
import fr.ixvator.repositories.realestate.entities.program.RealEstateMediasResponseSerializer
import fr.ixvator.repositories.realestate.entities.program.RentabilityCriteria
import fr.ixvator.repositories.realestate.entities.program.RentabilityCriteriaSerializer

@OptIn(InternalSerializationApi::class)
object RealEstateProgramResponseSerializer :
    GeneratedSerializer<RealEstateProgramResponse> {
    /**
     * These nine elements are all marked optional. The order of these addElement calls defines
     * indices 0 to 8, which childSerializers and the when branches in deserialize also use, so all
     * three must change together.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "fr.ixvator.repositories.realestate.entities.program.RealEstateProgramResponse",
        this,
        9,
    ).apply {
        addElement("id", true)
        addElement("account", true)
        addElement("availabilityTrim", true)
        addElement("availabilityYear", true)
        addElement("laws", true)
        addElement("labels", true)
        addElement("medias", true)
        addElement("newHousingGroups", true)
        addElement("rentabilityCriteria", true)
    }

    /**
     * Positions 4, 5 and 7 read the entity's shared $childSerializers entries and cast them to
     * KSerializer<Any> so that nullable can be applied. The other positions name their serializer
     * directly.
     */
    public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer().nullable,
        RealEstateProgramAccountResponseSerializer.nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        (RealEstateProgramResponse.`$childSerializers`.get(4).value as KSerializer<Any>).nullable,
        (RealEstateProgramResponse.`$childSerializers`.get(5).value as KSerializer<Any>).nullable,
        RealEstateMediasResponseSerializer.nullable,
        (RealEstateProgramResponse.`$childSerializers`.get(7).value as KSerializer<Any>).nullable,
        RentabilityCriteriaSerializer.nullable,
    )

    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public override fun deserialize(decoder: Decoder): RealEstateProgramResponse {
        val localDesc = descriptor
        val composite = decoder.beginStructure(localDesc)
        // This is read once so each list branch can look up its serializer by the same index it
        // was decoded at.
        val provider = RealEstateProgramResponse.`$childSerializers`
        var localId: Int? = null
        var localAccount: RealEstateProgramAccountResponse? = null
        var localAvailabilityTrim: Int? = null
        var localAvailabilityYear: Int? = null
        var localLaws: List<*>? = null
        var localLabels: List<*>? = null
        var localMedias: RealEstateMediasResponse? = null
        var localNewHousingGroups: List<Int>? = null
        var localRentabilityCriteria: RentabilityCriteria? = null
        // One bit per element read, handed to the serialization constructor
        var seenMask = 0

        var loop = true
        // Elements arrive in input order, not descriptor order. Missing ones are never visited, so
        // their local stays null and their bit stays clear.
        while (loop) {
            when (val idx = composite.decodeElementIndex(localDesc)) {
                CompositeDecoder.DECODE_DONE -> loop = false
                0 -> {
                    localId = composite.decodeNullableSerializableElement(localDesc, idx, Int.serializer(), localId)
                    seenMask = seenMask or 1
                }
                1 -> {
                    localAccount = composite.decodeNullableSerializableElement(localDesc, idx, RealEstateProgramAccountResponseSerializer, localAccount)
                    seenMask = seenMask or 2
                }
                2 -> {
                    localAvailabilityTrim = composite.decodeNullableSerializableElement(localDesc, idx, Int.serializer(), localAvailabilityTrim)
                    seenMask = seenMask or 4
                }
                3 -> {
                    localAvailabilityYear = composite.decodeNullableSerializableElement(localDesc, idx, Int.serializer(), localAvailabilityYear)
                    seenMask = seenMask or 8
                }
                4 -> {
                    // idx is 4 here, so this is the same serializer that childSerializers exposes
                    // at position 4. The cast to a list strategy holds only while that entry stays
                    // a list serializer.
                    localLaws = composite.decodeNullableSerializableElement(localDesc, idx, provider.get(idx).value as DeserializationStrategy<List<*>>, localLaws)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    localLabels = composite.decodeNullableSerializableElement(localDesc, idx, provider.get(idx).value as DeserializationStrategy<List<*>>, localLabels)
                    seenMask = seenMask or 0x20
                }
                6 -> {
                    localMedias = composite.decodeNullableSerializableElement(localDesc, idx, RealEstateMediasResponseSerializer, localMedias)
                    seenMask = seenMask or 0x40
                }
                7 -> {
                    // idx is 7 here, matching position 7 in childSerializers. The elements are
                    // typed as Int only through this cast.
                    localNewHousingGroups = composite.decodeNullableSerializableElement(localDesc, idx, provider.get(idx).value as DeserializationStrategy<List<Int>>, localNewHousingGroups)
                    seenMask = seenMask or 0x80
                }
                8 -> {
                    localRentabilityCriteria = composite.decodeNullableSerializableElement(localDesc, idx, RentabilityCriteriaSerializer, localRentabilityCriteria)
                    // This is bit 8, the highest bit this mask uses. A payload with every element
                    // gives 0x1FF.
                    seenMask = seenMask or 0x100
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        composite.endStructure(localDesc)
        // Arguments follow descriptor order, with the mask first. For example, input with only id
        // and medias yields mask 0x41, and every other field is null.
        return RealEstateProgramResponse(
            seenMask,
            localId,
            localAccount,
            localAvailabilityTrim,
            localAvailabilityYear,
            localLaws,
            localLabels,
            localMedias,
            localNewHousingGroups,
            localRentabilityCriteria,
            null,
        )
    }

    override fun serialize(encoder: Encoder, value: RealEstateProgramResponse) {
        val localDesc = descriptor
        val output = encoder.beginStructure(localDesc)
        // The entity writes its own elements inside the structure opened just above, and the
        // structure is closed only after that write returns.
        RealEstateProgramResponse.`write$Self$RealEstateRepository_release`(value, output, localDesc)
        output.endStructure(localDesc)
    }
}
