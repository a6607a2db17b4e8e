/*
 * Holds the redirect URL returned once a PayPal payment is requested.
 */
package fr.ixvator.usecases.paymentusecase

public data class PayWithPayPalSuccess(val redirectUrl: String)
