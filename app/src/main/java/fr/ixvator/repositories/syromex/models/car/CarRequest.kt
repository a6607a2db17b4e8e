/*
 * Serializable car description sent inside CarDravoVelRequest, where brand and model are given
 * either generically or per argus category (car, moto, utility), each nullable.
 */
package fr.ixvator.repositories.syromex.models.car

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CarRequest(
    val brand: String?,
    @SerialName("argus_car_brand")
    val argusCarBrand: String?,
    @SerialName("argus_moto_brand")
    val argusMotoBrand: String?,
    @SerialName("argus_utility_brand")
    val argusUtilityBrand: String?,
    val model: String?,
    @SerialName("argus_car_model")
    val argusCarModel: String?,
    @SerialName("argus_moto_model")
    val argusMotoModel: String?,
    @SerialName("argus_utility_model")
    val argusUtilityModel: String?,
    val gearbox: String,
    val fuel: String,
    val mileage: String,
    val regdate: String,
    val title: String,
    @SerialName("issuance_date")
    val issuanceDate: String?,
    @SerialName("argus_object_id")
    val argusObjectId: String?,
)
