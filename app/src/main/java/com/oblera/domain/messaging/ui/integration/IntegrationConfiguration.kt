package com.oblera.domain.messaging.ui.integration

/**
 * Added this object to configure which integrations should be displayed in the Input row.
 * If the section about which integration or default in which zone they should be displayed
 * will not be specified, no integrations will be displayed.
 */
object IntegrationConfiguration {
    /**
     * Area used for providers that have no mapping; with an empty mapper it is the only area
     * showing anything.
     */
    @IntegrationArea
    var defaultArea = 0
    val mapper = IntegrationAreaMapper()

    /**
     * Configure integration to be displayed in a specific area
     *
     * @param integrationArea as an [IntegrationArea] value
     * @param integrationName as the IntegrationName defined for the integration provider
     *
     * @see IntegrationConfiguration.defaultArea Modify which zone should be the default zone.
     */

    fun add(@IntegrationArea integrationArea: Int, integrationName: String) {
        // Re-adding a name moves it, so the last call for a name decides its area.
        mapper.add(integrationArea, integrationName)
    }
}
