/*
 * Maps a user to the self promotion user model, taking the id from its account and the type as
 * text.
 */
package fr.ixvator.domains.selfpromotion.buildselfpromotiondatausecase.mapper

import fr.ixvator.core.User
import fr.ixvator.core.selfpromotion.SelfPromotionData

internal fun User.toSelfPromotionUser() = SelfPromotionData.User(
    userId = account.userId,
    type = type.toString(),
    firstName = firstName,
    displayName = displayName,
)
