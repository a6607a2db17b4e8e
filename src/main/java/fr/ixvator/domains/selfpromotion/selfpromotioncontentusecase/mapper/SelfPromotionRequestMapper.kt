/*
 * Converts SelfPromotionData and its nested classified, owner, user and user-agent parts into the
 * SelfPromotionRequest shape, mapping each nullable part only when present and leaving it null
 * otherwise.
 */
package fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.mapper

import fr.ixvator.core.selfpromotion.SelfPromotionData
import fr.ixvator.domains.selfpromotion.entities.SelfPromotionRequest

fun SelfPromotionData.toRequest() = SelfPromotionRequest(
    locations = locations,
    templates = templates,
    classified = classified?.toRequest(),
    user = user?.toRequest(),
    userAgent = userAgent?.toUserAgent(),
    page = page?.name
)

fun SelfPromotionData.Classified.toRequest() = SelfPromotionRequest.Classified(
    categoryId = categoryId,
    owner = owner?.toRequest(),
    shippingTypes = shippingTypes
)

fun SelfPromotionData.Classified.Owner.toRequest() = SelfPromotionRequest.Classified.Owner(
    id = userId,
    type = type
)

fun SelfPromotionData.User.toRequest() = SelfPromotionRequest.User(
    id = userId,
    type = type,
    firstName = firstName,
    pseudo = pseudo
)

fun SelfPromotionData.UserAgent.toUserAgent() = SelfPromotionRequest.UserAgent(
    deviceType = deviceType,
    version = version
)
