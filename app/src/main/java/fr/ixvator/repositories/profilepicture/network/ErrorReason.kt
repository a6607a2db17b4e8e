/*
 * Maps each reason string in a rejected picture's error body to a constant, so
 * ProfilePictureApiErrorResponse.reasons can be decoded.
 */
package fr.ixvator.repositories.profilepicture.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ErrorReason {
    /**
     * Only the SerialName strings are matched, with exact case, so constants can be renamed
     * freely, but any string not listed here fails decoding by default.
     */
    @SerialName("contains-text")
    CONTAINS_TEXT,

    @SerialName("is-NSFW")
    NOT_SAFE_FOR_WORK,

    @SerialName("Religion")
    RELIGION,

    @SerialName("Arms")
    ARMS,

    @SerialName("Alcohol")
    ALCOHOL,

    @SerialName("DrugTabacco")
    DRUGS,

    @SerialName("Wearing")
    WEARING,

    @SerialName("DeathHealthBody")
    DEATH_THREAT,

    @SerialName("PoliticalJustice")
    POLITICAL,

    @SerialName("Cosmetic")
    COSMETIC,

    @SerialName("Child")
    CHILD_ABUSE,

    @SerialName("ProstitutionSex")
    PROSTITUTION,

    @SerialName("Animals")
    ANIMAL_ABUSE,

    @SerialName("invalid-format")
    INVALID_FORMAT,

    @SerialName("OthersImaginary")
    OTHER
}
