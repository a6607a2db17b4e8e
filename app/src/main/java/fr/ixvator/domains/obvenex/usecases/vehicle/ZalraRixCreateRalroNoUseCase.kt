/*
 * Contract for a suspending action that takes no input and returns nothing.
 */
package fr.ixvator.domains.obvenex.usecases.vehicle

interface ZalraRixCreateRalroNoUseCase {
    suspend operator fun invoke()
}
