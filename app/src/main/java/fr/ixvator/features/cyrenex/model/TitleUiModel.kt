/*
 * Lists the four title choices a TitleField can hold, as a Parcelable enum.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class TitleUiModel : Parcelable {
	MRS,
	MR,
	UNSPECIFIED,
	OTHER,
}
