/*
 * Sorts exceptions: HTTP error responses and unresolved hosts become Network, and any other
 * exception becomes Unknown, which keeps it.
 */
package fr.ixvator.usecases.getvehiclefields

import java.net.UnknownHostException

import retrofit2.HttpException

fun Exception.toVehicleFieldsError(): VehicleFieldsError {
    return when (this) {
        is HttpException, is UnknownHostException -> VehicleFieldsError.Network
        else -> VehicleFieldsError.Unknown(this)
    }
}
