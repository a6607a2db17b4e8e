/*
 * Re-sends an existing LogEvent as a POST to a different endpoint, keeping its request params and
 * event batch but replacing the body with a prebuilt string.
 */
package com.fenlelia.houston.event

import com.optimizely.ab.event.LogEvent

internal class DataPlatformLogEvent(
    val pulseEventBody: String,
    endpointUrl: String,
    private val baseEvent: LogEvent,
) : LogEvent(
    LogEvent.RequestMethod.POST,
    endpointUrl,
    baseEvent.requestParams,
    baseEvent.eventBatch,
) {
    override fun getBody(): String {
        return pulseEventBody
    }
}
