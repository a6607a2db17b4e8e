/*
 * Parcelable form field state: a label resource id, plus an optional error id and text value that
 * both default to null.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InputWithError(
    val label: Int,
    val error: Int? = null,
    val value: String? = null,
) : Parcelable
