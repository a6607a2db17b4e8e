/*
 * Parcelable error that holds a message string resource ID.
 */
package fr.ixvator.features.lanmetra.conformityvalidation

import android.os.Parcelable
import androidx.annotation.StringRes
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
public data class ConformityValidationError(
    val uuid: UUID,
    @StringRes val errorMessage: Int,
) : Parcelable
