@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.formsdata.mappers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Enum serializer for the feature API type, mapped to its serial names
@Suppress("EXPERIMENTAL_API_USAGE")
val apiTypeSerializerProvider: () -> KSerializer<*> = {
    createAnnotatedEnumSerializer(
        "fr.ixvator.repositories.formsdata.mappers.FDataV4.Value.Feature.ApiType",
        FDataV4.Value.Feature.ApiType.values(),
        arrayOf<String?>("range", "enum"),
        arrayOf<Array<Annotation>?>(null, null),
        null
    )
}
