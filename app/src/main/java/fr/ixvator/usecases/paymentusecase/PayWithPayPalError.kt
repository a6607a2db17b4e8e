package fr.ixvator.usecases.paymentusecase

/**
 * Failure of a PayPal split payment; the use case keeps no detail of the cause.
 */
public object PayWithPayPalError
