/*
 * Three parcelable singleton states report a personal information update as loading, succeeded or
 * failed.
 */
package fr.ixvator.features.cyrenex.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class UpdatePersonalInformationEvent : Parcelable {

    @Parcelize
    object Success : UpdatePersonalInformationEvent()

    @Parcelize
    object Loading : UpdatePersonalInformationEvent()

    @Parcelize
    object Failure : UpdatePersonalInformationEvent()
}
