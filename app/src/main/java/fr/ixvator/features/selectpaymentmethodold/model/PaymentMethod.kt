/*
 * Closed set of payment methods: card, e-wallet and two installment plans. Each plan object passes
 * its InstallmentsType to the shared installments base class.
 */
package fr.ixvator.features.selectpaymentmethodold.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import fr.ixvator.usecases.paymentusecase.model.InstallmentsType

sealed interface PaymentMethod : Parcelable {

    @Parcelize
    object Card : PaymentMethod

    @Parcelize
    object EWallet : PaymentMethod

    @Parcelize
    object Installments3x : InstallmentsPaymentMethod(InstallmentsType.INSTALLMENTS_3)

    @Parcelize
    object Installments4x : InstallmentsPaymentMethod(InstallmentsType.INSTALLMENTS_4)
}
