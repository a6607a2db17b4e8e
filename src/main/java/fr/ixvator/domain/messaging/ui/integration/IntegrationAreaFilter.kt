/*
 * Selects the integration providers to show in one area from the shared IntegrationConfiguration:
 * with no mappings only the default area gets the whole list, and otherwise each provider is
 * checked against the mapper by its name.
 */
package fr.ixvator.domain.messaging.ui.integration

import com.oblera.domain.messaging.model.IntegrationProvider

/**
 * Filter areas area to display integration service based on config.
 */
internal class IntegrationAreaFilter(
        private val cnf: IntegrationConfiguration = IntegrationConfiguration
) {
    fun filter(
            list: List<IntegrationProvider>,
            @IntegrationArea area: Int
    ) =
            if (cnf.mapper.isEmpty()) {
                if (cnf.defaultArea != area) {
                    emptyList()
                } else {
                    list
                }
            } else {
                list.filter {
                    // The default area and every other area use different mapper checks.
                    if (cnf.defaultArea == area) {
                        cnf.mapper.isNotConfiguredToDifferentArea(area, it.name)
                    } else {
                        cnf.mapper.isConfiguredArea(area, it.name)
                    }
                }
            }
}
