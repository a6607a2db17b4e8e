/*
 * Sets a QuaveZa option for the current user by reading the injected user id and passing it with
 * the option to the repository, or failing when the id is missing.
 */
package fr.ixvator.domains.dashboardads.cta.usecase

import fr.ixvator.coreinjection.qualifier.UserId
import fr.ixvator.domains.dashboardads.cta.model.QuaveZaError
import fr.ixvator.domains.dashboardads.cta.model.QuaveZaOption
import fr.ixvator.domains.dashboardads.cta.repository.QuaveZaRepository
import fr.ixvator.libraries.resultof.ResultOf
import javax.inject.Inject
import javax.inject.Provider

class SetQuaveZaStatusUseCase @Inject constructor(
    private val repository: QuaveZaRepository,
    @UserId private val userId: Provider<String>
) {
    suspend operator fun invoke(
        quaveZaOption: QuaveZaOption
    ): ResultOf<Unit, QuaveZaError> = userId.get()?.let {
        repository.setOptionStatus(it, quaveZaOption)
    } ?: ResultOf.Failure(QuaveZaError.UserIdNotFound)
}
