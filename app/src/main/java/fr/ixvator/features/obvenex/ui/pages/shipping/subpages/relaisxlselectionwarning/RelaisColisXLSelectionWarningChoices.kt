/*
 * Parcelable outcome of the carrier warning. RCXLWarningScreen reports CARRIER_VALIDATED when the
 * user confirms a preselected point.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal enum class RelaisColisXLSelectionWarningChoices : Parcelable {
    CARRIER_VALIDATED,
    CARRIER_DENIED,
}
