/*
 * Lists the delivery stages a parcel can be in, including several incident kinds and an UNEXPECTED
 * value; parcelable so it can travel in Android bundles.
 */
package fr.ixvator.libraries.bdcui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class ParcelDeliveryStep : Parcelable {
    MANAGED_BY_PROVIDER,
    IN_TRANSIT,
    AVAILABLE_IN_PICK_UP_POINT,
    DELIVERED,
    SHIPPED_BY_SENDER,
    PICKED_UP_BY_PROVIDER,
    MANAGED_BY_DELIVERY_PERSON,
    DELIVERY_INCIDENT,
    REPLACE_INCIDENT,
    RETURN_INCIDENT,
    DELAY_INCIDENT,
    AWAITING_DEPOSIT_TO_CARRIER,
    UNEXPECTED,
    ;

    companion object
}
