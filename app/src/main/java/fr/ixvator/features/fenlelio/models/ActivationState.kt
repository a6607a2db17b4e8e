/*
 * Three parcelable singleton states that an activation can be in: loading, failed or activated.
 */
package fr.ixvator.features.fenlelio.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ActivationState : Parcelable {
    @Parcelize
    object Loading : ActivationState()

    @Parcelize
    object Error : ActivationState()

    @Parcelize
    object Activated : ActivationState()
}
