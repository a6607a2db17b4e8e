/*
 * Sealed error type with three cases, where only Unknown carries data: the wrapped Throwable.
 */
package fr.ixvator.domains.synozo.models

sealed class VehicleFundingC2CError {
    data class Unknown(val throwable: Throwable) : VehicleFundingC2CError()
    data object Network : VehicleFundingC2CError()
    data object BrandNotAllowed : VehicleFundingC2CError()
}
