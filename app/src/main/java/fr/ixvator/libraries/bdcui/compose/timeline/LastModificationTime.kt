/*
 * Parcelable pair of a Long value and a lint-checked string resource id.
 */
package fr.ixvator.libraries.bdcui.compose.timeline

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

@Parcelize
data class LastModificationTime(
    val value: Long,
    @StringRes val lastModificationTimeStringRes: Int
) : Parcelable
