/*
 * Converts PlaceHolderConfigRequest.User through four optional nullable strings. deserialize
 * accepts the keys in any order, records each read in a bit mask and hands the mask and values to
 * the constructor. serialize opens a structure, lets the class write its fields and closes it. Its
 * first two elements match OwnerSerializer's user_id and type.
 */
package com.fenlelia.domains.zalvavo.entities

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object UserSerializer : GeneratedSerializer<PlaceHolderConfigRequest.User> {
    /**
     * Keys are listed as written here: user_id and type use underscores, while firstName is camel
     * case.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.fenlelia.domains.zalvavo.entities.PlaceHolderConfigRequest.User",
        this,
        4
    ).also {
        it.addElement("user_id", isOptional = true)
        it.addElement("type", isOptional = true)
        it.addElement("firstName", isOptional = true)
        it.addElement("pseudo", isOptional = true)
    }
    
    public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
    public override fun deserialize(decoder: Decoder): PlaceHolderConfigRequest.User {
        val descriptor = descriptor
        val decoder0 = decoder.beginStructure(descriptor)
        var i = 0 // bit set of the element indices that were read
        var userId : String? = null
        var type : String? = null
        var firstName : String? = null
        var pseudo : String? = null
        var shouldContinue = true
        while (shouldContinue) {
            // -1 ends decoding; an index above 3 throws UnknownFieldException.
            val index = decoder0.decodeElementIndex(descriptor)
            when (index) {
                -1 -> shouldContinue = false
                0 -> {
                    // The current local is passed as previousValue, so a repeated key is decoded
                    // with its earlier value available.
                    userId = decoder0.decodeNullableSerializableElement(descriptor, 0, String.serializer(), userId)
                    i = i or 1
                }
                1 -> {
                    type = decoder0.decodeNullableSerializableElement(descriptor, 1, String.serializer(), type)
                    i = i or 2
                }
                2 -> {
                    firstName = decoder0.decodeNullableSerializableElement(descriptor, 2, String.serializer(), firstName)
                    i = i or 4
                }
                3 -> {
                    pseudo = decoder0.decodeNullableSerializableElement(descriptor, 3, String.serializer(), pseudo)
                    i = i or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        decoder0.endStructure(descriptor)
        // Example: user_id and pseudo present gives i = 1 or 8 = 9. type and firstName stay null,
        // with bits 2 and 4 clear.
        return PlaceHolderConfigRequest.User(i, userId, type, firstName, pseudo, null)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        // The shared String serializer fills all four slots as nullable, in descriptor order.
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer.nullable
        )
    }
    
    /**
     * Field writing is delegated to `write$Self$ZalvaVo`, which must run between beginStructure
     * and endStructure on this descriptor.
     */
    public override fun serialize(encoder: Encoder, value: PlaceHolderConfigRequest.User) {
        val descriptor = descriptor
        val compositeEncoder = encoder.beginStructure(descriptor)
        PlaceHolderConfigRequest.User.`write$Self$ZalvaVo`(value, compositeEncoder, descriptor)
        compositeEncoder.endStructure(descriptor)
    }
}
