/*
 * Request body for the old match call, built in MatchProfessionalRepositoryImplOld; each
 * SerializedName fixes the snake_case JSON key, so renaming a Kotlin property does not change the
 * serialized name.
 */
package fr.ixvator.repositories.synozo.internal.entities

import com.google.gson.annotations.SerializedName
import fr.ixvator.repositories.synozo.entities.VehicleCondition

data class MatchRequestOld(
    @SerializedName("vehicle_details")
    val vehicleDetails: Map<String, String>,
    @SerializedName("location")
    val location: String,
    @SerializedName("mileage_meters")
    val mileageMeters: Long?,
    @SerializedName("origin")
    val origin: String?,
    @SerializedName("number_plate")
    val numberplate: String,
    @SerializedName("vehicle_condition")
    val vehicleCondition: VehicleCondition
)
