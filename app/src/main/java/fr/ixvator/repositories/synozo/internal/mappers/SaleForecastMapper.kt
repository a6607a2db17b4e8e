/*
 * Translates each domain sale-forecast constant into the repository entity constant of the same
 * name; the when has no else, so a new domain constant stops compilation until it is mapped.
 */
package fr.ixvator.repositories.synozo.internal.mappers

import fr.ixvator.domains.synozo.models.SaleForecast as DomainSaleForecast
import fr.ixvator.repositories.synozo.entities.SaleForecast

/**
 * Map [DomainSaleForecast] to [SaleForecast].
 */
internal fun DomainSaleForecast.toSaleForecastRepo(): SaleForecast = when (this) {
    DomainSaleForecast.ASAP -> SaleForecast.ASAP
    DomainSaleForecast.THREE_WEEKS -> SaleForecast.THREE_WEEKS
    DomainSaleForecast.THREE_MONTH -> SaleForecast.THREE_MONTH
    DomainSaleForecast.ESTIMATE -> SaleForecast.ESTIMATE
    DomainSaleForecast.UNKNOWN -> SaleForecast.UNKNOWN
}
