/*
 * Groups test-drive and trade-in values, a financing-interest flag and optional financing prices.
 */
package app.talvivia

data class DynamicObreDexLocalInfos(
    val vehicleTestDriveValue: String?,
    val vehicleTradeInPriceValue: String?,
    val isInterestedInFinancing: Boolean,
    val financingPrices: VehicleB2cFinancingPrices?
)
