/*
 * Holds the car details for a price lookup: brand and model, each with separate argus names for
 * cars, motorcycles and utility vehicles, plus gearbox, fuel, mileage, dates, title and an object
 * id.
 */
package app.carprice

/**
 * Only brand and model default to null, so every other field must be passed explicitly, even when
 * its value is null.
 */
data class CarPriceInfo(
    val brand: String? = null,
    val argusCarBrand: String?,
    val argusMotoBrand: String?,
    val argusUtilityBrand: String?,
    val model: String? = null,
    val argusCarModel: String?,
    val argusMotoModel: String?,
    val argusUtilityModel: String?,
    val gearbox: String?,
    val fuel: String?,
    val mileage: String?,
    val regdate: String?,
    val title: String?,
    val issuanceDate: String?,
    val argusObjectId: String?
)
