/*
 * Sealed base for installment payment methods; every subclass must supply the InstallmentsType
 * exposed as submitParams.
 */
package fr.ixvator.features.selectpaymentmethod.split.model

import fr.ixvator.usecases.paymentusecase.model.InstallmentsType as SubmitParams

public sealed class InstallmentsPaymentMethod(
    public val submitParams: SubmitParams,
) : PaymentMethod
