/*
 * Parcelable, immutable error holder with an optional string resource message and an optional
 * UUID; both default to null.
 */
package fr.ixvator.features.renleren.receptionconfirmation.doubledoor

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
@Immutable
data class ConfirmDeliveryError(
    @StringRes val errorMessage: Int? = null,
    val id: UUID? = null
) : Parcelable
