/*
 * Parcelable sealed set of three data-less singleton cases, so any of them can be placed in a
 * Bundle.
 */
package fr.ixvator.features.accountdashboardpro

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

internal sealed interface AccountTypology : Parcelable {
    @Parcelize
    object Member : AccountTypology

    @Parcelize
    object Admin : AccountTypology

    @Parcelize
    object Unknown : AccountTypology
}
