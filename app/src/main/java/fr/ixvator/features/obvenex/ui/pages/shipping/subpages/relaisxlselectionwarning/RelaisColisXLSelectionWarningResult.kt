/*
 * Parcelable result that pairs the warning choice with whether the user asked not to see the
 * warning again.
 */
package fr.ixvator.features.obvenex.ui.pages.shipping.subpages.relaisxlselectionwarning

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class RelaisColisXLSelectionWarningResult(
    val choice: RelaisColisXLSelectionWarningChoices,
    val dontDisplayAgain: Boolean,
) : Parcelable
