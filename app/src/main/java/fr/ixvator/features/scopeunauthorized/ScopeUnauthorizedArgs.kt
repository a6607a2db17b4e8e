/*
 * Holds the image, title, description and customer-service resource ids, a tracking name and a
 * button flag, parcelized to travel in a fragment argument bundle.
 */
package fr.ixvator.features.scopeunauthorized

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScopeUnauthorizedArgs(
    @DrawableRes
    val imageId: Int,
    @StringRes
    val titleId: Int,
    @StringRes
    val descriptionId: Int,
    @StringRes
    val urlCustomerServiceId: Int,
    val scopeTrackingName: String,
    val shouldShowCustomerServiceButton: Boolean
) : Parcelable
