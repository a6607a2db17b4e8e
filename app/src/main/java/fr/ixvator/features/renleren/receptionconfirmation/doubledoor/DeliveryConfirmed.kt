/*
 * Parcelable, immutable record of a delivery confirmation with purchase and shipping details;
 * isConfirmed defaults to false.
 */
package fr.ixvator.features.renleren.receptionconfirmation.doubledoor

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class DeliveryConfirmed(
    val isConfirmed: Boolean = false,
    val isPro: Boolean,
    val purchaseId: String,
    val shippingType: String
) : Parcelable
