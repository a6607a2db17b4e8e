/*
 * Is either a loading placeholder or the loaded payment methods.
 */
package fr.ixvator.features.selectpaymentmethod.split.ui.model.state

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed interface PaymentMethodsState : Parcelable {
    @Parcelize
    object Loading : PaymentMethodsState

    /**
     * Entries are typed only as Parcelable, so any parcelable item can be listed.
     */
    @Parcelize
    data class Methods(
        val methods: ArrayList<Parcelable>,
    ) : PaymentMethodsState
}
