@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package fr.ixvator.repositories.formsdata.mappers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ObjectSerializer

// Sealed serializer over the feature values subtypes
@Suppress("EXPERIMENTAL_API_USAGE")
val valuesSerializerProvider: () -> KSerializer<*> = {
    SealedClassSerializer(
        "fr.ixvator.repositories.formsdata.mappers.FDataV4.Value.Feature.Values",
        FDataV4.Value.Feature.Values::class,
        arrayOf(
            FDataV4.Value.Feature.Values.Empty::class,
            FDataV4.Value.Feature.Values.Grouped::class,
            FDataV4.Value.Feature.Values.Simple::class,
            FDataV4.Value.Feature.Values.Unsupported::class
        ),
        arrayOf<KSerializer<*>>(
            ObjectSerializer(
                "fr.ixvator.repositories.formsdata.mappers.FDataV4.Value.Feature.Values.Empty",
                FDataV4.Value.Feature.Values.Empty,
                emptyArray()
            ),
            FDataV4.Value.Feature.Values.Grouped.serializer(),
            FDataV4.Value.Feature.Values.Simple.serializer(),
            ObjectSerializer(
                "fr.ixvator.repositories.formsdata.mappers.FDataV4.Value.Feature.Values.Unsupported",
                FDataV4.Value.Feature.Values.Unsupported,
                emptyArray()
            )
        ),
        emptyArray()
    )
}
