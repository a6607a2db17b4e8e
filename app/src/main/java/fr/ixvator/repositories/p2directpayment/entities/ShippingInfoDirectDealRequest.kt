/*
 * Shipping details nested in a direct deal request, with a check that the receiver name and
 * address fields are non-empty.
 */
package fr.ixvator.repositories.p2directpayment.entities

import com.google.gson.annotations.SerializedName

data class ShippingInfoDirectDealRequest(
    @SerializedName("receiver_first_name") private val receiverFirstName: String,
    @SerializedName("receiver_last_name") private val receiverLastName: String,
    @SerializedName("pick_up_ref_id") private val pickUpRefId: String,
    @SerializedName("address") private val address: String,
    @SerializedName("zipcode") private val zipCode: String,
    @SerializedName("city") private val city: String
) {

    /**
     * pickUpRefId is not checked, so an empty one still passes. A value of only spaces also
     * passes, because isNotEmpty tests length alone.
     */
    fun isValid() = receiverFirstName.isNotEmpty() &&
            receiverLastName.isNotEmpty() &&
            address.isNotEmpty() &&
            zipCode.isNotEmpty() &&
            city.isNotEmpty()
}
