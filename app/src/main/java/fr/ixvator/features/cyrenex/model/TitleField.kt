/*
 * Same shape as TextInputField, but the value is a TitleUiModel; validity defaults to true.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class TitleField(
	val value: TitleUiModel? = null,
	val errorMessage: Int? = null,
	val isValid: Boolean = true,
) : Parcelable
