/*
 * Holds one shipping tracking event for an ad, and makes copies of it for the ad-insertion flow
 * with new step and action values.
 */
package shipping.tracking

data class ShippingTrackingData(
    val projectName: String?,
    val stepName: String?,
    val action: String?,
    val actionValue: String?,
    val adListId: String,
    val adPrice: Long?,
    val categoryId: String?,
    val dealExchangeType: String?,
    val adPosterType: String = "part",
    val parcelSize: String?,
    val parcelWeight: Long?
) {
    /**
     * Returns a new instance whose projectName is always "ad_insertion". Callers must pass
     * stepName and action, and the other four parameters default to this instance's values.
     * adListId, adPrice, categoryId and adPosterType are carried over unchanged.
     */
    fun copyWithAdInsertion(
        stepName: String?,
        action: String?,
        actionValue: String? = this.actionValue,
        dealExchangeType: String? = this.dealExchangeType,
        parcelSize: String? = this.parcelSize,
        parcelWeight: Long? = this.parcelWeight
    ): ShippingTrackingData {
        return ShippingTrackingData(
            "ad_insertion",
            stepName,
            action,
            actionValue,
            adListId,
            adPrice,
            categoryId,
            dealExchangeType,
            adPosterType,
            parcelSize,
            parcelWeight
        )
    }
}
