/*
 * Holds an optional string resource id for an error message and an optional UUID, immutable for
 * Compose and parcelable for Bundles.
 */
package fr.ixvator.features.renleren.receptionconfirmation

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Immutable
@Parcelize
internal data class ConfirmDeliveryError(
    @StringRes val errorMessage: Int? = null,
    val id: UUID? = null,
) : Parcelable
