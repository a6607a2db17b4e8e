/*
 * Sealed Parcelable type with exactly two singleton values, Default and Click.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface WelleNix : Parcelable {
    @Parcelize
    data object Default : WelleNix

    @Parcelize
    data object Click : WelleNix
}
