package fr.ixvator.repositories.argus.exception

/**
 * This is not a Throwable; each case is a single shared object, so checks can use is or ==.
 */
sealed class VehicleRelatedInfoException {
    /**
     * BE server error : uncategorized
     */
    object ServerError : VehicleRelatedInfoException()

    /**
     * BE client error : uncategorized
     */
    object ClientError : VehicleRelatedInfoException()

    /**
     * BE vehicle can't be found
     */
    object NoDataFound : VehicleRelatedInfoException()
}
