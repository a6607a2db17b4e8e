/*
 * Stateless singleton used as an error value that carries no details.
 */
package fr.ixvator.usecases.paymentusecase.model

object EligiblePaymentMethodError
