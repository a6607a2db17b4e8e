/*
 * Parcelable sealed failure type with two data-object cases, network and technical.
 */
package fr.ixvator.usecases.cymetro.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class ActiveDeviceError : Parcelable {

    @Parcelize
    data object Network : ActiveDeviceError()

    @Parcelize
    data object Technical : ActiveDeviceError()
}
