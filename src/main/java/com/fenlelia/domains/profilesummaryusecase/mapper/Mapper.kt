/*
 * Turns raw badge names from UserInfo into UserBadge values and derives profile flags and feedback
 * badges from them. Every list helper passes each name through toUserBadge, so a name added there
 * is picked up by all the helpers. No helper keeps state, and each call converts the whole list
 * again.
 */
package com.fenlelia.domains.profilesummaryusecase.mapper

import fr.ixvator.usecases.getuserbadges.mapper.toBadgeModelList
import fr.ixvator.usecases.getuserbadges.models.UserBadge
import fr.ixvator.usecases.getuserbadges.models.UserBadge.FeedbackBadge
import fr.ixvator.usecases.userinfo.models.UserInfo

/**
 * Names must match exactly, case included, and any other name becomes Unknown. For the four
 * feedback families, the bare name maps to MODERATED, an Ok suffix to MEDIUM and a Top suffix to
 * TOP, e.g. "SatisfactionOk" gives Satisfaction(MEDIUM).
 */
fun String.toUserBadge(): UserBadge = when (this) {
    "VerifiedID" -> UserBadge.VerifiedUser
    "VerifiedPhoneNumber" -> UserBadge.VerifiedPhoneNumber
    "ProTopSeller" -> UserBadge.ProTopSeller
    "RecommendedSeller" -> UserBadge.RecommendedSeller
    "Reliability" -> UserBadge.FeedbackBadge.LegacyBadge.Reliability(
        FeedbackBadge.BadgeLevel.MODERATED
    )
    "ReliabilityOk" -> UserBadge.FeedbackBadge.LegacyBadge.Reliability(
        FeedbackBadge.BadgeLevel.MEDIUM
    )
    "ReliabilityTop" -> UserBadge.FeedbackBadge.LegacyBadge.Reliability(
        FeedbackBadge.BadgeLevel.TOP
    )
    "Satisfaction" -> UserBadge.FeedbackBadge.LegacyBadge.Satisfaction(
        FeedbackBadge.BadgeLevel.MODERATED
    )
    "SatisfactionOk" -> UserBadge.FeedbackBadge.LegacyBadge.Satisfaction(
        FeedbackBadge.BadgeLevel.MEDIUM
    )
    "SatisfactionTop" -> UserBadge.FeedbackBadge.LegacyBadge.Satisfaction(
        FeedbackBadge.BadgeLevel.TOP
    )
    "Friendliness" -> UserBadge.FeedbackBadge.LegacyBadge.Friendliness(
        FeedbackBadge.BadgeLevel.MODERATED
    )
    "FriendlinessOk" -> UserBadge.FeedbackBadge.LegacyBadge.Friendliness(
        FeedbackBadge.BadgeLevel.MEDIUM
    )
    "FriendlinessTop" -> UserBadge.FeedbackBadge.LegacyBadge.Friendliness(
        FeedbackBadge.BadgeLevel.TOP
    )
    "Sustainability" -> UserBadge.FeedbackBadge.LegacyBadge.Sustainability(
        FeedbackBadge.BadgeLevel.MODERATED
    )
    "SustainabilityOk" -> UserBadge.FeedbackBadge.LegacyBadge.Sustainability(
        FeedbackBadge.BadgeLevel.MEDIUM
    )
    "SustainabilityTop" -> UserBadge.FeedbackBadge.LegacyBadge.Sustainability(
        FeedbackBadge.BadgeLevel.TOP
    )
    else -> UserBadge.Unknown
}

/**
 * True if at least one badge name maps to RecommendedSeller. An empty list gives false, as it does
 * for the three flag checks below.
 */
fun List<UserInfo.Badge>.isRecommended(): Boolean =
    any { it.name.toUserBadge() == UserBadge.RecommendedSeller }

fun List<UserInfo.Badge>.isVerifiedIdentity(): Boolean =
    any { it.name.toUserBadge() == UserBadge.VerifiedUser }

fun List<UserInfo.Badge>.isVerifiedPhoneNumber(): Boolean =
    any { it.name.toUserBadge() == UserBadge.VerifiedPhoneNumber }

fun List<UserInfo.Badge>.isProTopSeller(): Boolean =
    any { it.name.toUserBadge() == UserBadge.ProTopSeller }

/**
 * Flag and Unknown badges are converted too. After toBadgeModelList, only FeedbackBadge entries
 * are kept, whatever else that call returns.
 */
fun List<UserInfo.Badge>.toFeedbackBadges(): List<UserBadge.FeedbackBadge> =
    map { it.name.toUserBadge() }
        .toBadgeModelList()
        .filterIsInstance<UserBadge.FeedbackBadge>()
