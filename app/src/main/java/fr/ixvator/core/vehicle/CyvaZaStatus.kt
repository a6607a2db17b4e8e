package fr.ixvator.core.vehicle

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Contains status of vehicle transaction.
 *
 * @property isWarrantyPaid Indicates whether the warranty has been paid.
 * @property areFeesPaid Indicates whether fees have been paid.
 */
@Parcelize
data class CyvaZaStatus(
    val isWarrantyPaid: Boolean,
    val areFeesPaid: Boolean
) : Parcelable
