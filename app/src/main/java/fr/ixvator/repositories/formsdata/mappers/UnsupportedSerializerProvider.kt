@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.formsdata.mappers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Object serializer for the unsupported feature values
@Suppress("EXPERIMENTAL_API_USAGE")
val unsupportedSerializerProvider: () -> KSerializer<*> = {
    ObjectSerializer(
        "fr.ixvator.repositories.formsdata.mappers.FDataV4.Value.Feature.Values.Unsupported",
        FDataV4.Value.Feature.Values.Unsupported,
        emptyArray()
    )
}
