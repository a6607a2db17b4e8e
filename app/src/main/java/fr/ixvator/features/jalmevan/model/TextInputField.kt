/*
 * Parcelable text input: nullable value and a flag allowing edits.
 */
package fr.ixvator.features.jalmevan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextInputField(
    val value: String?,
    val isEditable: Boolean
) : Parcelable
