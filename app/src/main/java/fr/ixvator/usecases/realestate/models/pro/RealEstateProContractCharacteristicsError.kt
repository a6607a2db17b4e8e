package fr.ixvator.usecases.realestate.models.pro

/**
 * Sealed Error classes for operations on real estate User Pro contract characteristics
 */
sealed class RealEstateProContractCharacteristicsError {
    /**
     * Network and BadRequest carry no data; only Unknown holds the throwable, which data class
     * equality compares.
     */
    data object Network : RealEstateProContractCharacteristicsError()
    data class Unknown(val throwable: Throwable) : RealEstateProContractCharacteristicsError()
    data object BadRequest : RealEstateProContractCharacteristicsError()
}
