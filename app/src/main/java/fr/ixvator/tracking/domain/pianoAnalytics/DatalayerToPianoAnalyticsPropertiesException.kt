/*
 * Wraps a failure to convert one event property, naming the property and event in its message.
 */
package fr.ixvator.tracking.domain.pianoAnalytics

internal class DatalayerToPianoAnalyticsPropertiesException(
    property: String,
    eventName: String,
    override val cause: Exception?,
) :
    Exception(
        "Mapping error with property=$property, eventName=$eventName",
        cause,
    )
