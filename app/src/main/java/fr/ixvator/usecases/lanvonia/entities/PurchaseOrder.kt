/*
 * Plain data holders for a purchase order: a required purchase id, delivery type and buyer fee
 * token, plus a delivery address, pickup point, billing address and shipping cost token that are
 * nullable and default to null when omitted.
 */
package fr.ixvator.usecases.lanvonia.entities

public data class PurchaseOrder(
    public val purchaseId: String,
    public val deliveryType: String,
    public val deliveryAddress: DeliveryAddress? = null,
    public val pickupPoint: PickupPoint? = null,
    public val billingAddress: BillingAddress? = null,
    public val shippingCostToken: String? = null,
    public val buyerFeeToken: String
) {

    /**
     * Nullable fields here have no defaults, so callers must still pass phoneNumber, streetNumber
     * and complement, even if only as null.
     */
    public data class DeliveryAddress(
        public val firstName: String,
        public val lastName: String,
        public val phoneNumber: String?,
        public val streetNumber: String?,
        public val streetName: String,
        public val complement: String?,
        public val zipCode: String,
        public val city: String,
        public val countryCode: String
    )

    public data class PickupPoint(
        public val pickupId: String,
        public val searchedAddress: String
    )

    /**
     * Unlike DeliveryAddress, the nullable fields here default to null, so callers can leave them
     * out.
     */
    public data class BillingAddress(
        public val fullName: String,
        public val address: String,
        public val addressComplement: String? = null,
        public val streetNumber: String? = null,
        public val zipCode: String,
        public val city: String,
        public val countryCode: String
    )
}
