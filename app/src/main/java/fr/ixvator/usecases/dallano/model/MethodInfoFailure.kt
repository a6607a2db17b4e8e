/*
 * Parcelable sealed set of two payload-free singleton failure kinds, Network and Technical.
 */
package fr.ixvator.usecases.dallano.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed interface MethodInfoFailure : Parcelable {
    @Parcelize
    object Network : MethodInfoFailure
    @Parcelize
    object Technical : MethodInfoFailure
}
