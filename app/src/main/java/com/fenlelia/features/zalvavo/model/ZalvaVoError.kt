/*
 * Closed set of four parcelable error singletons, so a when over ZalvaVoError can be exhaustive
 * without an else branch.
 */
package com.fenlelia.features.zalvavo.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ZalvaVoError : Parcelable {

    @Parcelize
    data object NotFound : ZalvaVoError()

    @Parcelize
    data object Network : ZalvaVoError()

    @Parcelize
    data object Technical : ZalvaVoError()

    @Parcelize
    data object TooManyAttempts : ZalvaVoError()
}
