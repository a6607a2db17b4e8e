/*
 * Parcelable state of one form field: empty and mandatory by default, with validity null until
 * set.
 */
package fr.ixvator.features.dalbevia.usecase.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldInputState(
    val value: String = "",
    val isValid: Boolean? = null,
    val isMandatory: Boolean = true
) : Parcelable
