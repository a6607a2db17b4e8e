package fr.ixvator.domain.messaging.ui.integration

/**
 * Per-integration configuration used to map integration interested area to areas which modules
 * can display.
 */
public object IntegrationConfiguration {
    /**
     * Mapping util used to know where the integration should be displayed.
     */
    internal val mapper = IntegrationAreaMapper()

    /**
     * Area where integrations that are not mapped to another area are displayed.
     */
    @IntegrationArea
    public var defaultArea: Int = INPUT_ACTION_AREA

    /**
     * Maps a specified [integrationName] to an [integrationArea].
     */
    public fun add(@IntegrationArea integrationArea: Int, integrationName: String) {
        // Mapping is global, shared with every filter that uses the default configuration, so
        // calls affect all later filtering.
        mapper.add(integrationArea, integrationName)
    }
}
