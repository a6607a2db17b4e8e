/*
 * Declares the callable contract that maps a location identifier to its list of self-promotion
 * templates.
 */
package fr.ixvator.domains.selfpromotion.getselfpromotiontemplatesusecase

import fr.ixvator.repositories.selfpromotion.LocationId
import fr.ixvator.core.selfpromotion.SelfPromotionTemplates

interface GetSelfPromotionTemplatesUseCase {
    operator fun invoke(locationId: LocationId): List<SelfPromotionTemplates>
}
