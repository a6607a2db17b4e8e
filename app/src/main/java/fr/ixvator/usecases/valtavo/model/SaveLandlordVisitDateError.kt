package fr.ixvator.usecases.valtavo.model

/**
 * Closed set of failures when saving a landlord visit date; callers match exhaustively.
 */
sealed class SaveLandlordVisitDateError {
    object BackendError : SaveLandlordVisitDateError()
    object Network : SaveLandlordVisitDateError()
    object MalformedJsonBody : SaveLandlordVisitDateError()
    object UnauthorizedUser : SaveLandlordVisitDateError()
    object TenantLandlordLinkNotFound : SaveLandlordVisitDateError()

    /**
     * Keeps the underlying throwable for failures not covered above.
     */
    data class Unknown(val throwable: Throwable) : SaveLandlordVisitDateError()
}
