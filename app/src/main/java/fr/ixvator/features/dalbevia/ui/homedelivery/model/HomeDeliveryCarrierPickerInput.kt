/*
 * Parcelable picker input holding carrier entries as an ArrayList plus an edit-only flag.
 */
package fr.ixvator.features.dalbevia.ui.homedelivery.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class HomeDeliveryCarrierPickerInput(
    val carriers: ArrayList<Parcelable>,
    val isEditionModeOnly: Boolean
) : Parcelable
