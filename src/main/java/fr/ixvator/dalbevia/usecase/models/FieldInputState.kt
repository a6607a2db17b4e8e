/*
 * Parcelable state of one form field: its text (empty by default), a nullable validity flag, and a
 * mandatory flag that defaults to true.
 */
package fr.ixvator.dalbevia.usecase.models

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class FieldInputState(
    val value: String = "",
    val isValid: Boolean? = null,
    val isMandatory: Boolean = true
) : Parcelable
