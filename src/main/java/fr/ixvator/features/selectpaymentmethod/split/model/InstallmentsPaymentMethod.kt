package fr.ixvator.features.selectpaymentmethod.split.model

import payment.SubmitParams

/**
 * Each installment option carries the submit parameters sent when it is chosen.
 */
public sealed class InstallmentsPaymentMethod(
    public val submitParams: SubmitParams,
) : PaymentMethod
