package fr.ixvator.usecases.carpricerecommendation

/**
 * Details of a car used to compute a price recommendation.
 */
data class CarPriceInfo(
    val brand: String? = null,
    val argusCarBrand: String? = null,
    val argusMotoBrand: String? = null,
    val argusUtilityBrand: String? = null,
    val model: String? = null,
    val argusCarModel: String? = null,
    val argusMotoModel: String? = null,
    val argusUtilityModel: String? = null,
    val gearbox: String? = null,
    val fuel: String? = null,
    val mileage: String? = null,
    val regdate: String? = null,
    val title: String? = null,
    val issuanceDate: String? = null,
    val argusObjectId: String? = null,
)
