package fr.ixvator.usecases.paymentusecase

/**
 * Failure of a split installments payment; the use case keeps no detail of the cause.
 */
public object PayWithSplitInstallmentsError
