/*
 * Lists the selectable payment methods as parcelable singletons, so a choice fits in a Bundle. The
 * two installment options also carry their InstallmentsType through InstallmentsPaymentMethod.
 */
package fr.ixvator.features.selectpaymentmethod.model

import android.os.Parcelable
import fr.ixvator.usecases.paymentusecase.model.InstallmentsType
import kotlinx.parcelize.Parcelize

sealed interface PaymentMethod : Parcelable {

    @Parcelize
    object Card : PaymentMethod

    @Parcelize
    object EWallet : PaymentMethod

    @Parcelize
    object Installments3x : InstallmentsPaymentMethod(installmentsType = InstallmentsType.INSTALLMENTS_3)

    @Parcelize
    object Installments4x : InstallmentsPaymentMethod(installmentsType = InstallmentsType.INSTALLMENTS_4)
}
