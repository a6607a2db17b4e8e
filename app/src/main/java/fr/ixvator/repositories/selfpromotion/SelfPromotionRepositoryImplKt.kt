/*
 * Maps an active-content response to ActiveContentLocations, turning a null locations list into an
 * empty list so callers never receive null.
 */
@file:JvmName("SelfPromotionRepositoryImplKt")

package fr.ixvator.repositories.selfpromotion

import androidx.annotation.VisibleForTesting
import fr.ixvator.domains.selfpromotion.entities.ActiveContentResponse
import fr.ixvator.domains.selfpromotion.selfpromotioncontentusecase.model.ActiveContentLocations

@VisibleForTesting
fun ActiveContentResponse.toActiveContentLocations(): ActiveContentLocations =
    ActiveContentLocations(
        locations = locations ?: emptyList()
    )
