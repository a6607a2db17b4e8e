/*
 * Sealed parcelable update states (loading, success, failure), each a singleton object, so a
 * `when` over them is exhaustive without an else branch.
 */
package fr.ixvator.features.jalmevan.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class UpdateCompanyInformationEvent : Parcelable  {
    @Parcelize
    object Loading : UpdateCompanyInformationEvent()

    @Parcelize
    object Success : UpdateCompanyInformationEvent()

    @Parcelize
    object Failure : UpdateCompanyInformationEvent()
}
