/*
 * Parcelable wrapper for one bottom sheet row's text, typed as TextResource through the
 * SalutationValue alias.
 */
package fr.ixvator.features.subscriptionbooking.ui.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import fr.ixvator.common.android.TextResource as SalutationValue

@Parcelize
data class BottomSheetEntry(val text: SalutationValue) : Parcelable
