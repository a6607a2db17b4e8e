/*
 * Declares a suspending call that returns which CongratulationType to show.
 */
package fr.ixvator.features.obvenex.usecase.congratulations

interface ZalraRixCongratulationsUseCase {
    suspend operator fun invoke(): ZalraRixCongratulationsUseCaseImpl.CongratulationType
}
