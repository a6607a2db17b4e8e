/*
 * Holds a pack label with its list of parcelable feature entries, itself parcelable.
 */
package fr.ixvator.libraries.subscriptions.consumptions

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsumptionsPackUi(
    val label: String,
    val features: List<Parcelable>
) : Parcelable
