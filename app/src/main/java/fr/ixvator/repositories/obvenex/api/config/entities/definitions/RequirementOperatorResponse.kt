package fr.ixvator.repositories.obvenex.api.config.entities.definitions

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import app.obvenex.config.RequirementOperatorResponseSerializer

/**
 * The custom serializer is used for decoding, while KeepGeneratedSerializer keeps the generated
 * one reachable, presumably so the custom serializer can delegate to it.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(RequirementOperatorResponseSerializer::class)
public enum class RequirementOperatorResponse {
    @SerialName(value = "REQUIREMENT_OPERATOR_AFTER_YEAR")
    AFTER_YEAR,
    @SerialName(value = "REQUIREMENT_OPERATOR_CONTAINS")
    CONTAINS,
    @SerialName(value = "REQUIREMENT_OPERATOR_BEFORE_YEAR")
    BEFORE_YEAR,
    @SerialName(value = "REQUIREMENT_OPERATOR_EQUAL")
    EQUAL,
    @SerialName(value = "REQUIREMENT_OPERATOR_NOT_EQUAL")
    NOT_EQUAL,
    @SerialName(value = "REQUIREMENT_OPERATOR_INFERIOR_OR_EQUAL")
    INFERIOR_OR_EQUAL,
    @SerialName(value = "REQUIREMENT_OPERATOR_INFERIOR_STRICT")
    INFERIOR_STRICT,
    @SerialName(value = "REQUIREMENT_OPERATOR_SUPERIOR_OR_EQUAL")
    SUPERIOR_OR_EQUAL,
    @SerialName(value = "REQUIREMENT_OPERATOR_SUPERIOR_STRICT")
    SUPERIOR_STRICT,
    @SerialName(value = "REQUIREMENT_OPERATOR_IS_ANSWERED")
    IS_ANSWERED,
    @SerialName(value = "REQUIREMENT_OPERATOR_IS_NOT_ANSWERED")
    IS_NOT_ANSWERED,
    @SerialName(value = "REQUIREMENT_OPERATOR_EXISTS")
    EXISTS,
    @SerialName(value = "REQUIREMENT_OPERATOR_DOES_NOT_EXIST")
    DOES_NOT_EXIST,
    /**
     * Has no SerialName, so it matches no wire value of its own; it is only reachable through the
     * custom serializer, which can map unrecognised operators here.
     */
    UNKNOWN,
}
