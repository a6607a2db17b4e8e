/*
 * Holds the fixed field-name keys that the static deposit pages build their fields from.
 */
package fr.ixvator.dalrotix.entities

object AdDepositStaticFields {
    const val PRICING_ID: String = "pricingId"
    const val IMAGES: String = "images"
    const val LOCATION: String = "location"
    const val CATEGORY: String = "category"
    const val ADTYPE: String = "adType"
}
