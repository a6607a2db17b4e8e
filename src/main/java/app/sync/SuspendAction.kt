/*
 * Runs one of three source calls on a repository, chosen by a Kind value, inside a suspending
 * context.
 */
package app.sync

import app.jobapplications.ApplicationsRepository

object SuspendAction {
    /** Selects which repository source call the action runs. */
    enum class Kind {
        GET_COUNTRIES,
        GET_FISCAL_DATA,
        GET_NB_APPLIED
    }

    /**
     * Returns the call's result as Any, so callers must cast it. The exhaustive when needs a new
     * branch for each added Kind.
     */
    suspend operator fun invoke(
        kind: Kind,
        repository: ApplicationsRepository
    ): Any {
        return when (kind) {
            Kind.GET_COUNTRIES -> repository.source.getCountries()
            Kind.GET_FISCAL_DATA -> repository.source.getFiscalData()
            Kind.GET_NB_APPLIED -> repository.source.getTotalSubmitted()
        }
    }
}
