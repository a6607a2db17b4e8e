/*
 * Converts the user-card API response into the usercard domain model. Fields the domain needs are
 * checked with requireNotNull, which throws IllegalArgumentException, so one missing required
 * value fails the whole conversion. The feedback, reply, picture and presence sections become null
 * when absent, but once present their own required fields are enforced too. The feedback score is
 * rescaled and rounded, a missing description becomes an empty string, and badge and presence
 * enums are mapped one to one.
 */
package fr.ixvator.repositories.userinfo.entities

import java.math.BigDecimal
import java.math.RoundingMode
import usercard.Badge
import usercard.BadgeType
import usercard.Feedback
import usercard.Presence
import usercard.PresenceStatus
import usercard.ProfilePicture
import usercard.Reply
import usercard.UserCard

fun UserCardApiResponse.asUserCard(): UserCard = UserCard(
    name = requireNotNull(name),
    creationDate = requireNotNull(creationDate),
    location = location,
    feedback = feedback?.let { feedback ->
        Feedback(
            transactionCount = requireNotNull(feedback.transactionCount).toInt(),
            overallScore = run {
                // Scales the score by five and rounds it to one decimal
                val rawScore = (feedback.overallScore ?: 0f) * 5f
                // Building the BigDecimal from the float's string avoids binary-fraction noise: a
                // raw 0.85 gives 4.25, which HALF_UP turns into 4.3, and a null score gives 0.0.
                BigDecimal(rawScore.toString())
                    .setScale(1, RoundingMode.HALF_UP)
                    .toFloat()
            }
        )
    },
    reply = reply?.let { reply ->
        Reply(
            numberOfMinutes = requireNotNull(reply.numberOfMinutes).toInt(),
            replyRate = reply.replyRate,
            replyTime = requireNotNull(reply.replyTime),
            replyTimeText = reply.replyTimeText,
            rate = reply.rate
        )
    },
    profilePicture = profilePicture?.let { picture ->
        ProfilePicture(
            isDefaultPicture = requireNotNull(picture.isDefaultPicture),
            smallUrl = requireNotNull(picture.smallUrl),
            mediumUrl = requireNotNull(picture.mediumUrl),
            largeUrl = requireNotNull(picture.largeUrl),
            xlargeUrl = requireNotNull(picture.xlargeUrl)
        )
    },
    badges = requireNotNull(badges).map { badge ->
        Badge(
            name = requireNotNull(badge.name),
            type = when (requireNotNull(badge.type)) {
                // The when is exhaustive over the response enum, so a new badge type will not
                // compile until it is mapped here.
                UserCardApiResponse.Badge.Type.GLOBAL -> BadgeType.GLOBAL
                UserCardApiResponse.Badge.Type.QUALITATIVE -> BadgeType.QUALITATIVE
            }
        )
    },
    adsCount = requireNotNull(adsCount).toInt(),
    description = description.orEmpty(),
    presence = presence?.let { presence ->
        Presence(
            status = presence.status?.let { status ->
                when (status) {
                    // A null status stays null and never reaches the when; a new status constant
                    // must be mapped here before this compiles.
                    UserCardApiResponse.Presence.Status.ONLINE -> PresenceStatus.ONLINE
                    UserCardApiResponse.Presence.Status.OFFLINE -> PresenceStatus.OFFLINE
                }
            },
            presenceText = presence.presenceText,
            lastActivity = presence.lastActivity,
            enabled = presence.enabled
        )
    }
)
