/*
 * Picks which integration providers appear in a given area, reading the default area and the
 * name-to-area map from the shared IntegrationConfiguration unless another one is passed in.
 */
package com.oblera.domain.messaging.ui.integration

import com.oblera.domain.messaging.model.IntegrationProvider

class IntegrationAreaFilter(
    private val cnf: IntegrationConfiguration = IntegrationConfiguration
) {
    /**
     * Example: defaultArea 0 and x mapped to 1; the list [x, y] gives [y] for area 0 and [x] for
     * area 1, in input order. With no mappings, every provider goes to the default area.
     */
    fun filter(list: List<IntegrationProvider>, area: Int): List<IntegrationProvider> = when {
        cnf.mapper.isEmpty() -> when (cnf.defaultArea) {
            area -> list
            else -> listOf()
        }
        else -> list.fold(listOf()) { acc, item ->
            when {
                cnf.defaultArea == area && cnf.mapper.isNotConfiguredToDifferentArea(area, item.name) -> acc + item
                cnf.defaultArea != area && cnf.mapper.isConfiguredArea(area, item.name) -> acc + item
                else -> acc
            }
        }
    }
}
