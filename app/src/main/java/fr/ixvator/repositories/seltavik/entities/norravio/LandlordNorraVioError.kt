package fr.ixvator.repositories.seltavik.entities.norravio

/**
 * Failures of the prospective-tenants request, each kind produced by
 * toLandlordNorraVioError from one ApiCallFailure.
 */
sealed class LandlordNorraVioError {
    object AdIsGone : LandlordNorraVioError()
    object MalformedJsonBody : LandlordNorraVioError()
    object Network : LandlordNorraVioError()
    object UnauthorizedUser : LandlordNorraVioError()
    data class Unknown(val throwable: Throwable) : LandlordNorraVioError()
}
