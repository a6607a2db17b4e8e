/*
 * Closed set of singleton outcomes for a failed order creation: a generic failure or an order that
 * already exists.
 */
package fr.ixvator.repositories.lanvonia.exception

sealed class CreateOrderException {
    object GenericException : CreateOrderException()
    object OrderAlreadyExistException : CreateOrderException()
}
