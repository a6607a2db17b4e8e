/*
 * Base for payment methods that carry a fixed installments type.
 */
package fr.ixvator.features.selectpaymentmethodold.model

import fr.ixvator.usecases.paymentusecase.model.InstallmentsType

abstract class InstallmentsPaymentMethod(
    val type: InstallmentsType,
) : PaymentMethod
