/*
 * Keeps a map from area to integration names, where add moves a name so that it sits in at most
 * one area, and answers the membership checks that IntegrationAreaFilter makes.
 */
package com.oblera.domain.messaging.ui.integration

class IntegrationAreaMapper {

    private val map = hashMapOf<Int, ArrayList<String>>()

    fun add(integrationArea: Int, integrationName: String) {
        // Removing the name from every list first keeps the one-area-per-name rule; lists emptied
        // this way stay in the map as keys.
        map.entries.forEach {
            it.value.remove(integrationName)
        }
        if (map.containsKey(integrationArea)) {
            map[integrationArea]!!.add(integrationName)
        } else {
            map[integrationArea] = arrayListOf(integrationName)
        }
    }

    /**
     * True unless some area other than area lists name; for example, with map {1: [x]} and area 0,
     * x gives false and y gives true.
     */
    fun isNotConfiguredToDifferentArea(area: Int, name: String): Boolean {
        var isNotConfigured = true
        map.forEach { entry ->
            if (isNotConfigured &&
                !entry.value.contains(name) ||
                entry.key == area
            ) {
                isNotConfigured = isNotConfigured && true
            } else {
                isNotConfigured = isNotConfigured && false
            }
        }
        return isNotConfigured
    }

    fun isConfiguredArea(area: Int, name: String) = map[area]?.contains(name) ?: false

    fun isEmpty() = map.isEmpty()
}
