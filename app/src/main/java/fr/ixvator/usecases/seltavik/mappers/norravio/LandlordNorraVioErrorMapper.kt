/*
 * Translates each repository error for the landlord listing into the use-case error of the same
 * name, keeping the throwable held by Unknown.
 */
package fr.ixvator.usecases.seltavik.mappers.norravio

import fr.ixvator.usecases.seltavik.model.norravio.LandlordNorraVioError
import fr.ixvator.repositories.seltavik.entities.norravio.LandlordNorraVioError as LandlordNorraVioErrorEntity

/**
 * The when expression has no else branch, so adding a new entity case stops compilation until it
 * gets an arm here.
 */
internal fun LandlordNorraVioErrorEntity.toModel(): LandlordNorraVioError =
    when (this) {
        LandlordNorraVioErrorEntity.Network -> LandlordNorraVioError.Network
        LandlordNorraVioErrorEntity.MalformedJsonBody -> LandlordNorraVioError.MalformedJsonBody
        LandlordNorraVioErrorEntity.UnauthorizedUser -> LandlordNorraVioError.UnauthorizedUser
        LandlordNorraVioErrorEntity.AdIsGone -> LandlordNorraVioError.AdIsGone
        is LandlordNorraVioErrorEntity.Unknown -> LandlordNorraVioError.Unknown(throwable)
    }
