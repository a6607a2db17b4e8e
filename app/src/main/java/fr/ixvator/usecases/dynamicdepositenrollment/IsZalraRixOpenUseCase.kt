/*
 * Declares a suspending check of whether a category is open.
 */
package fr.ixvator.usecases.dynamicdepositenrollment

interface IsZalraRixOpenUseCase {
    suspend operator fun invoke(categoryId: String): Boolean
}
