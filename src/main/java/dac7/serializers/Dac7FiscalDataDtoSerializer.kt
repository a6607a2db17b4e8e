/*
 * Converts Dac7FiscalDataDto to and from a structure of six optional, nullable elements: three
 * strings, a nested PlaceResponse, a nested AddressResponse and a list named tins. The nested
 * objects go through PlaceResponseSerializer and AddressResponseSerializer. The list's serializer
 * comes from the lazily held array Dac7FiscalDataDto.$childSerializers at index 5. serialize
 * defers to write$Self inside one structure. deserialize reads elements in whatever order the
 * decoder reports them, keeps a presence mask, and builds the object through its mask-taking
 * constructor.
 */
package dac7.serializers

import com.fenlelia.repositories.dac7repository.entities.AddressResponse
import com.fenlelia.repositories.dac7repository.entities.Dac7FiscalDataDto
import com.fenlelia.repositories.dac7repository.entities.PlaceResponse
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@InternalSerializationApi
object Dac7FiscalDataDtoSerializer : GeneratedSerializer<Dac7FiscalDataDto> {
    override val descriptor: SerialDescriptor
    init {
        // Element order here defines indices 0 to 5, which the when branches, the childSerializers
        // array and the $childSerializers index 5 must all match. Inserting or reordering an
        // element means updating each of them.
        val serialClassDescImpl = PluginGeneratedSerialDescriptor(
            "com.fenlelia.repositories.dac7repository.entities.Dac7FiscalDataDto",
             this, 6)
        serialClassDescImpl.addElement("firstName", true)
        serialClassDescImpl.addElement("lastName", true)
        serialClassDescImpl.addElement("birthDate", true)
        serialClassDescImpl.addElement("placeOfBirth", true)
        serialClassDescImpl.addElement("address", true)
        serialClassDescImpl.addElement("tins", true)
        descriptor = serialClassDescImpl
    }


    override fun serialize(encoder: Encoder, value: Dac7FiscalDataDto) {
        val output = encoder.beginStructure(descriptor)
        Dac7FiscalDataDto.`write$Self`(value, output, descriptor)
        output.endStructure(descriptor)
    }


    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Dac7FiscalDataDto {
        val input = decoder.beginStructure(descriptor)
        // Reading .value on an entry creates that serializer on first use; only index 5 is used in
        // this method.
        val lazySerializers = Dac7FiscalDataDto.`$childSerializers`
        // One bit per element index: firstName and tins present give 1 or 32 = 33, and all six
        // give 63.
        var bitMask0 = 0
        var `firstName`: String? = null
        var `lastName`: String? = null
        var `birthDate`: String? = null
        var `placeOfBirth`: PlaceResponse? = null
        var `address`: AddressResponse? = null
        var `tins`: List<*>? = null
        loop@ while (true) {
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    `firstName` = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), `firstName`)
                    bitMask0 = bitMask0 or (1 shl 0)
                }
                1 -> {
                    `lastName` = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), `lastName`)
                    bitMask0 = bitMask0 or (1 shl 1)
                }
                2 -> {
                    `birthDate` = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), `birthDate`)
                    bitMask0 = bitMask0 or (1 shl 2)
                }
                3 -> {
                    // The nested object is decoded by the same-package serializer, so its required
                    // city and countryCode elements apply inside placeOfBirth.
                    `placeOfBirth` = input.decodeNullableSerializableElement(descriptor, 3, PlaceResponseSerializer, `placeOfBirth`)
                    bitMask0 = bitMask0 or (1 shl 3)
                }
                4 -> {
                    `address` = input.decodeNullableSerializableElement(descriptor, 4, AddressResponseSerializer, `address`)
                    bitMask0 = bitMask0 or (1 shl 4)
                }
                5 -> {
                    // The list's element type is not visible here, so the lazy serializer is cast
                    // to a list strategy, which is why the method suppresses unchecked-cast
                    // warnings.
                    `tins` = input.decodeNullableSerializableElement(descriptor, 5, lazySerializers[5].value as DeserializationStrategy<List<*>?>, `tins`)
                    bitMask0 = bitMask0 or (1 shl 5)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        return Dac7FiscalDataDto(bitMask0, `firstName`, `lastName`, `birthDate`, `placeOfBirth`, `address`, `tins`, null)
    }

    @Suppress("UNCHECKED_CAST")
    override fun childSerializers(): Array<KSerializer<*>> {
        // This is the same lazy array as in deserialize; the cast to KSerializer<Any> lets
        // .nullable be applied, so the entry matches the optional, nullable tins element.
        val lazySerializers = Dac7FiscalDataDto.`$childSerializers`
        return arrayOf(
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            PlaceResponseSerializer.nullable,
            AddressResponseSerializer.nullable,
            (lazySerializers[5].value as KSerializer<Any>).nullable
        )
    }
}
