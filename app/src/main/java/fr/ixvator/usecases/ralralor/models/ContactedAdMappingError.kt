/*
 * Singleton error returned when mapping a fetched ad throws, for example on a null listId.
 */
package fr.ixvator.usecases.ralralor.models

object ContactedAdMappingError : RalraLorUseCaseError()
