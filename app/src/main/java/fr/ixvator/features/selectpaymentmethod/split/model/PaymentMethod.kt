/*
 * Sealed set of five parcelable singleton payment methods; Installments3x and Installments4x
 * extend InstallmentsPaymentMethod, binding INSTALLMENTS_3 and INSTALLMENTS_4 as submit
 * parameters, so exhaustive when-expressions must cover all five.
 */
package fr.ixvator.features.selectpaymentmethod.split.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import fr.ixvator.usecases.paymentusecase.model.InstallmentsType as SubmitParams

public sealed interface PaymentMethod : Parcelable {

    @Parcelize
    public data object Card : PaymentMethod

    @Parcelize
    public data object CardPayPlug : PaymentMethod

    @Parcelize
    public data object Paypal : PaymentMethod

    @Parcelize
    public data object Installments3x : InstallmentsPaymentMethod(SubmitParams.INSTALLMENTS_3)

    @Parcelize
    public data object Installments4x : InstallmentsPaymentMethod(SubmitParams.INSTALLMENTS_4)
}
