/*
 * Builds the repository request from the use-case request, giving the entity constructor only the
 * list id.
 */
package fr.ixvator.usecases.seltavik.mappers.norravio

import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioRequest
import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVioRequest as LandlordNorraVioRequestModel

internal fun LandlordNorraVioRequestModel.toEntity(): LandlordNorraVioRequest =
    LandlordNorraVioRequest(
        listId = listId
    )
