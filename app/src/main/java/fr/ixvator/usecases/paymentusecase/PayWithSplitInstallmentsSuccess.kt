/*
 * Holds the redirect URL returned once an installments payment is requested.
 */
package fr.ixvator.usecases.paymentusecase

public data class PayWithSplitInstallmentsSuccess(val redirectUrl: String)
