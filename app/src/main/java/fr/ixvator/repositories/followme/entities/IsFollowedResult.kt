package fr.ixvator.repositories.followme.entities

/**
 * `IsFollowedResult` returns two booleans that indicate whether the current user is
 * following a specific user and whether that user can be followed.
 * @param isFollowed A boolean that indicates if the user is following a specific user.
 * @param canBeFollowed A boolean that indicates if a user is followable.
 */
public data class IsFollowedResult(
    public val isFollowed: Boolean,
    public val canBeFollowed: Boolean
)
