/*
 * Contract for finding which vehicle kind's question set the form contains.
 */
package fr.ixvator.features.obvenex.usecase.vehicle

interface GetVehicleQuestionsUseCase {

    suspend operator fun invoke(): VehicleQuestions?
}
