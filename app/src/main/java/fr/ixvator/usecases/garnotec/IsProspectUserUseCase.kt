/*
 * Suspending check of whether the user with the given id is a prospect.
 */
package fr.ixvator.usecases.garnotec

interface IsProspectUserUseCase {

    suspend operator fun invoke(userId: String): Boolean
}
