/*
 * Holds one form field's text and validity, which stays null until set.
 */
package fr.ixvator.dalbevia.ui.shipping

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates Parcelable code from these constructor properties.
 */
@Parcelize
internal data class FieldInputState(
    val value: String = "",
    val isValid: Boolean? = null
) : Parcelable
