/*
 * Converts an ad's classified data and its optional owner into the self promotion classified
 * model, copying each field one for one.
 */
package fr.ixvator.domains.selfpromotion.buildselfpromotiondatausecase.mapper

import androidx.annotation.VisibleForTesting
import fr.ixvator.core.selfpromotion.SelfPromotionData
import fr.ixvator.libraries.selfpromotioncore.AdData

/**
 * A null owner stays null rather than producing an empty owner.
 */
internal fun AdData.Classified.toSelfPromotionClassified() = SelfPromotionData.Classified(
    categoryId = categoryId,
    owner = owner?.toSelfPromotionOwner(),
    shippingTypes = shippingTypes,
)

@VisibleForTesting
internal fun AdData.Classified.Owner.toSelfPromotionOwner() = SelfPromotionData.Classified.Owner(
    userId = userId,
    type = type,
)
