/*
 * Contract for storing one QuaveZa option for a given user; success carries no data, and failures
 * are QuaveZaError values.
 */
package fr.ixvator.domains.dashboardads.cta.repository

import fr.ixvator.domains.dashboardads.cta.model.QuaveZaError
import fr.ixvator.domains.dashboardads.cta.model.QuaveZaOption
import fr.ixvator.libraries.resultof.ResultOf

interface QuaveZaRepository {
    suspend fun setOptionStatus(
        userId: String,
        quaveZaOption: QuaveZaOption
    ): ResultOf<Unit, QuaveZaError>
}
