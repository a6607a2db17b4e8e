/*
 * Pairs a checksum with options pricing, the same shape as LbcData.
 */
package fr.ixvator.repositories.appsdata.entity

import fr.ixvator.repositories.option.entity.OptionsPricing

data class PricingData(
        val checksum: String?,
        val value: OptionsPricing?
)
