package fr.ixvator.usecases.profilepicture

/**
 * Why moderation refused a profile picture; one value per network [fr.ixvator.repositories.profilepicture.network.ErrorReason].
 */
enum class ModerationErrorReason {
    CONTAINS_TEXT,
    NOT_SAFE_FOR_WORK,
    RELIGION,
    ARMS,
    ALCOHOL,
    DRUGS,
    WEARING,
    DEATH_THREAT,
    POLITICAL,
    COSMETIC,
    CHILD_ABUSE,
    PROSTITUTION,
    ANIMAL_ABUSE,
    INVALID_FORMAT,
    OTHER,
}
