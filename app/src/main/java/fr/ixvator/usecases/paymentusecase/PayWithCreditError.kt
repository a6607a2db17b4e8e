package fr.ixvator.usecases.paymentusecase

/**
 * Failure of a payment by credits; the use case keeps no detail of the cause.
 */
public object PayWithCreditError
