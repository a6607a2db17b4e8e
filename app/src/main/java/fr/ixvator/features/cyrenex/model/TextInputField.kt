/*
 * Text input state: a nullable value, an optional integer error message, and validity that
 * defaults to true.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TextInputField(
	val value: String? = null,
	val errorMessage: Int? = null,
	val isValid: Boolean = true,
) : Parcelable
