/*
 * Converts an API user card response into the UserInfo model, with one extension per nested part
 * that the top-level function chains for feedback, reply, picture and badges. Required fields go
 * through requireNotNull, so a single null one throws IllegalArgumentException instead of yielding
 * a partial model.
 */
package fr.ixvator.repositories.userinfo.entities

/**
 * Location is copied as is, and feedback, reply and picture stay null when absent, while badges
 * and adsCount must be present.
 */
internal fun UserCardApiResponse.toUserInfo() = UserInfo(
    name = requireNotNull(name),
    creationDate = requireNotNull(creationDate),
    location = location,
    feedback = feedback?.toFeedback(),
    reply = reply?.toReply(),
    profilePicture = profilePicture?.toProfilePicture(),
    badges = requireNotNull(badges).toBadges(),
    adsCount = requireNotNull(adsCount).toInt()
)

internal fun UserCardApiResponse.Feedback.toFeedback() = UserInfo.Feedback(
    transactionCount = requireNotNull(transactionCount).toInt(),
    overallScore = overallScore
)

internal fun UserCardApiResponse.ProfilePicture.toProfilePicture() = UserInfo.ProfilePicture(
    isDefaultPicture = requireNotNull(isDefaultPicture),
    smallUrl = requireNotNull(smallUrl),
    mediumUrl = requireNotNull(mediumUrl),
    largeUrl = requireNotNull(largeUrl),
    xlargeUrl = requireNotNull(xlargeUrl)
)

internal fun UserCardApiResponse.Reply.toReply() = UserInfo.Reply(
    numberOfMinutes = requireNotNull(numberOfMinutes).toInt(),
    text = requireNotNull(text)
)

internal fun List<UserCardApiResponse.Badge>.toBadges() = map { it.toBadge() }

internal fun UserCardApiResponse.Badge.toBadge() = UserInfo.Badge(
    name = requireNotNull(name),
    type = requireNotNull(type).toType()
)

/**
 * Each API badge type maps to the same-named model type.
 */
internal fun UserCardApiResponse.Badge.Type.toType() = when (this) {
    UserCardApiResponse.Badge.Type.GLOBAL -> UserInfo.Badge.Type.GLOBAL
    UserCardApiResponse.Badge.Type.QUALITATIVE -> UserInfo.Badge.Type.QUALITATIVE
}
