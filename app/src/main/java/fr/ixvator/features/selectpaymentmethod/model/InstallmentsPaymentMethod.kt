/*
 * Sealed base for payment methods that carry an InstallmentsType.
 */
package fr.ixvator.features.selectpaymentmethod.model

import fr.ixvator.usecases.paymentusecase.model.InstallmentsType

sealed class InstallmentsPaymentMethod(
    val installmentsType: InstallmentsType
) : PaymentMethod
