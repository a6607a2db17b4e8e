@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.formsdata.mappers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createAnnotatedEnumSerializer

// Enum serializer for the feature format, mapped to its serial names
@Suppress("EXPERIMENTAL_API_USAGE")
val formatSerializerProvider: () -> KSerializer<*> = {
    createAnnotatedEnumSerializer(
        "fr.ixvator.repositories.formsdata.mappers.FDataV4.Value.Feature.Format",
        FDataV4.Value.Feature.Format.values(),
        arrayOf<String?>("single", "multiple", "date", "range", "range_select"),
        arrayOf<Array<Annotation>?>(null, null, null, null, null),
        null
    )
}
