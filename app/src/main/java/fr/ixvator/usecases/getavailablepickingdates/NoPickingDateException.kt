package fr.ixvator.usecases.getavailablepickingdates

/**
 * This exception is thrown when no dates are available for picking.
 */
class NoPickingDateException : Exception()
