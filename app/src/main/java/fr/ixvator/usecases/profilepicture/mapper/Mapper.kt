/*
 * Translates moderation error reasons from the network layer into the domain's
 * ModerationErrorReason values, one at a time or for a whole list, pairing each case with its
 * same-named domain case so that callers above the repository never handle network types.
 */
package fr.ixvator.usecases.profilepicture.mapper

import fr.ixvator.repositories.profilepicture.network.ErrorReason
import fr.ixvator.usecases.profilepicture.ModerationErrorReason

/**
 * Keeps order and length, so an empty list maps to an empty list.
 */
internal fun List<ErrorReason>.toDomainModel(): List<ModerationErrorReason> {
    return map(ErrorReason::toDomainModel)
}

internal fun ErrorReason.toDomainModel(): ModerationErrorReason {
    // This when is the return value, so it must cover every ErrorReason case, and a new case
    // without a branch stops compilation.
    return when (this) {
        ErrorReason.CONTAINS_TEXT -> ModerationErrorReason.CONTAINS_TEXT
        ErrorReason.NOT_SAFE_FOR_WORK -> ModerationErrorReason.NOT_SAFE_FOR_WORK
        ErrorReason.RELIGION -> ModerationErrorReason.RELIGION
        ErrorReason.ARMS -> ModerationErrorReason.ARMS
        ErrorReason.ALCOHOL -> ModerationErrorReason.ALCOHOL
        ErrorReason.DRUGS -> ModerationErrorReason.DRUGS
        ErrorReason.WEARING -> ModerationErrorReason.WEARING
        ErrorReason.DEATH_THREAT -> ModerationErrorReason.DEATH_THREAT
        ErrorReason.POLITICAL -> ModerationErrorReason.POLITICAL
        ErrorReason.COSMETIC -> ModerationErrorReason.COSMETIC
        ErrorReason.CHILD_ABUSE -> ModerationErrorReason.CHILD_ABUSE
        ErrorReason.PROSTITUTION -> ModerationErrorReason.PROSTITUTION
        ErrorReason.ANIMAL_ABUSE -> ModerationErrorReason.ANIMAL_ABUSE
        ErrorReason.INVALID_FORMAT -> ModerationErrorReason.INVALID_FORMAT
        ErrorReason.OTHER -> ModerationErrorReason.OTHER
    }
}
