/*
 * Sealed failure cases let a when be exhaustive; four are payload-free objects, while Unknown
 * keeps its Throwable.
 */
package fr.ixvator.usecases.seltavik.model.norravio

sealed class LandlordNorraVioError {
    data object AdIsGone : LandlordNorraVioError()
    data object UnauthorizedUser : LandlordNorraVioError()
    data object MalformedJsonBody : LandlordNorraVioError()
    data object Network : LandlordNorraVioError()
    data class Unknown(val throwable: Throwable) : LandlordNorraVioError()
}
