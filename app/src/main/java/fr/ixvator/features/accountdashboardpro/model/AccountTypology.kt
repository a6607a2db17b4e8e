/*
 * Defines a closed, parcelable set of three account roles: unknown, admin or member, each a
 * singleton.
 */
package fr.ixvator.features.accountdashboardpro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface AccountTypology : Parcelable {
    @Parcelize
    data object Unknown : AccountTypology

    @Parcelize
    data object Admin : AccountTypology

    @Parcelize
    data object Member : AccountTypology
}
