/*
 * Returns the ad's utility price only when its category is in a fixed list of
 * professional-equipment and utility-vehicle categories; any other ad gets null.
 */
package ad.pricing

import fr.ixvator.core.Price
import fr.ixvator.core.ad.Ad
import fr.ixvator.core.categories.CategoryId

/**
 * Resolves the price for utility vehicle and professional equipment categories.
 */
internal object UtilityVehiclePriceResolver {
    /**
     * Ids are compared as strings, so the list holds the toString() form of each CategoryId.
     */
    private val allowedCategory = listOf(
        CategoryId.BusinessAndProfessionalEquipments.Tractors.toString(),
        CategoryId.BusinessAndProfessionalEquipments.AgriculturalMaterial.toString(),
        CategoryId.BusinessAndProfessionalEquipments.HeavyTrucks.toString(),
        CategoryId.BusinessAndProfessionalEquipments.HandlingLifting.toString(),
        CategoryId.BusinessAndProfessionalEquipments.BuildingEquipment.toString(),
        CategoryId.Vehicles.UtilityVehicles.toString(),
    )

    fun resolveUtilityPrice(ad: Ad): Price? {
        val category = ad.category
        // A null category, or a null id, is never in the list, so the result is null.
        return if (category?.id in allowedCategory) {
            ad.parameters.utilityPrice()
        } else {
            null
        }
    }
}
