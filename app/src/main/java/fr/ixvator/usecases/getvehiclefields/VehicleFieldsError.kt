/*
 * Failure cases for the plate lookup; only Unknown keeps the original throwable.
 */
package fr.ixvator.usecases.getvehiclefields

sealed class VehicleFieldsError {
    object NotFound : VehicleFieldsError()
    object Network : VehicleFieldsError()
    data class Unknown(val throwable: Throwable) : VehicleFieldsError()
}
