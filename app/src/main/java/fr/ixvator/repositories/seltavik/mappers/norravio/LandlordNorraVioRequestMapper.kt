/*
 * Builds the repository entity from the use-case request; only listId is carried across, and the
 * import alias separates the two same-named types.
 */
package fr.ixvator.repositories.seltavik.mappers.norravio

import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVioRequest
import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioRequest as LandlordNorraVioRequestEntity

fun LandlordNorraVioRequest.toEntity(): LandlordNorraVioRequestEntity =
    LandlordNorraVioRequestEntity(this.listId)
