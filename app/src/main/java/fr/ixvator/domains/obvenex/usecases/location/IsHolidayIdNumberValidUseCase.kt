/*
 * Contract that tells whether the holidays identification number is acceptable.
 */
package fr.ixvator.domains.obvenex.usecases.location

interface IsHolidayIdNumberValidUseCase {

    suspend operator fun invoke(): Boolean
}
