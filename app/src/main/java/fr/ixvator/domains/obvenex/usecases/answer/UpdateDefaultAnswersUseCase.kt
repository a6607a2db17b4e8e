/*
 * Declares a suspending, argument-free operation that refreshes the stored default answers.
 */
package fr.ixvator.domains.obvenex.usecases.answer

interface UpdateDefaultAnswersUseCase {

    suspend operator fun invoke()
}
