/*
 * Sealed root of the contacted-ad errors, so a when over them can be exhaustive.
 */
package fr.ixvator.usecases.ralralor.models

sealed class RalraLorUseCaseError
