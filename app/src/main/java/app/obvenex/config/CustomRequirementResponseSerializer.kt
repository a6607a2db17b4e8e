package app.obvenex.config

import fr.ixvator.repositories.obvenex.api.config.entities.definitions.CustomRequirementResponse
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import serializers7.FallbackEnumSerializer

// Wraps the enum's kept generated serializer so that unknown values decode as UNKNOWN.
@OptIn(ExperimentalSerializationApi::class)
internal object CustomRequirementResponseSerializer: KSerializer<CustomRequirementResponse> by FallbackEnumSerializer(CustomRequirementResponse.generatedSerializer(), CustomRequirementResponse.UNKNOWN)
