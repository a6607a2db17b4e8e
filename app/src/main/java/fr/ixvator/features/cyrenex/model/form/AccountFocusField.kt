/*
 * Parcelable holder for a nullable list of selected integer entries.
 */
package fr.ixvator.features.cyrenex.model.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountFocusField(
    val selected: List<Int>?,
) : Parcelable
