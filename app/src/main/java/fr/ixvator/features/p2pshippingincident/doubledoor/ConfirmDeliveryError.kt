/*
 * Parcelable pair of an optional message string resource and an optional UUID, either of which may
 * be null.
 */
package fr.ixvator.features.p2pshippingincident.doubledoor

import android.os.Parcelable
import androidx.annotation.StringRes
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class ConfirmDeliveryError(
    @StringRes val errorMessage: Int?,
    val id: UUID?
) : Parcelable
