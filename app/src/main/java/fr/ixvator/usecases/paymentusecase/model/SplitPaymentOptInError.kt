/*
 * Stateless singleton error value with no fields, so it carries no details.
 */
package fr.ixvator.usecases.paymentusecase.model

object SplitPaymentOptInError
