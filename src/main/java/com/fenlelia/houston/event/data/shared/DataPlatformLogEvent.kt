/*
 * Builds a POST request to a given endpoint that reuses a base event's request params and event
 * batch but sends a prebuilt body.
 */
package com.fenlelia.houston.event.data.shared

import network.Badge
import network.DashboardStatsSource

class DataPlatformLogEvent(
    private val pulseEventBody: String,
    endpointUrl: String,
    baseEvent: DashboardStatsSource,
) : DashboardStatsSource(
    httpMethod = Badge.POST,
    endPointUrl = endpointUrl,
    requestParams = baseEvent.requestParams,
    eventBatch = baseEvent.eventBatch,
) {
    /**
     * Returns pulseEventBody as the request body, unchanged.
     */
    override fun getBody(): String = pulseEventBody
}
