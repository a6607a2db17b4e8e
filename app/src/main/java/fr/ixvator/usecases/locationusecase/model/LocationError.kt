/*
 * Declares a single stateless error object with no fields or behaviour.
 */
package fr.ixvator.usecases.locationusecase.model

object LocationError
