/*
 * Singleton error returned when fetching contacted ads from the repository fails.
 */
package fr.ixvator.usecases.ralralor.models

object ContactedAdDataError : RalraLorUseCaseError()
