/*
 * Error returned for logged-out users, after local contacted ads are removed.
 */
package fr.ixvator.usecases.ralralor.models

object ContactedAdUserNotLoggedError : RalraLorUseCaseError()
