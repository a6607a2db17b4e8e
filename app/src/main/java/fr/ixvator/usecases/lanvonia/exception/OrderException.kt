/*
 * Two failure cases, as singleton objects, for order creation results.
 */
package fr.ixvator.usecases.lanvonia.exception

sealed class OrderException {
    data object OrderAlreadyExists : OrderException()
    data object TechnicalException : OrderException()
}
