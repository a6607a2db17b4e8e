/*
 * Converts an experiment LogEvent into a DataPlatformLogEvent for the collector.
 * EventInputsFactory expands each visitor in the batch into inputs, and each input becomes an
 * activation or conversion TrackerEvent. The combined list is serialised with Gson as the body.
 * The clock, the UUID source and the collector URL are constructor parameters, defaulting to
 * system UTC, TrackerEvent.generateUUID and COLLECTOR_URL, so tests can fix them.
 */
package com.fenlelia.houston.event

import com.fenlelia.houston.event.data.TrackerEvent
import com.fenlelia.houston.event.data.shared.DataPlatformLogEvent
import com.fenlelia.houston.event.data.shared.DeployStage
import com.fenlelia.houston.event.data.shared.EventInput
import com.fenlelia.houston.event.shared.DateFactory
import com.fenlelia.houston.event.shared.EventConstants
import com.fenlelia.houston.event.shared.EventInputsFactory
import com.google.gson.Gson
import com.optimizely.ab.event.internal.payload.Visitor
import events.LogEvent
import java.time.Clock
import java.time.Instant

class TransformEventFactory(
    val deployStage: DeployStage,
    val eventInputsFactory: EventInputsFactory,
    val collectorUrl: String = HoustonAndroidConstants.COLLECTOR_URL,
    val dateFactory: DateFactory = DateFactory(Clock.systemUTC()),
    val uuidStringFactory: UUIDStringFactory = UUIDStringFactory { TrackerEvent.generateUUID() }
) {

    // The when has no else branch, so it must cover every EventInput kind; a new kind needs a
    // branch here.
    private fun toTrackerEvent(eventInput: EventInput): TrackerEvent = when (eventInput) {
        is EventInput.ActivateInput -> createActivateEvent(eventInput)
        is EventInput.CustomEventInput -> createCustomEvent(eventInput)
    }

    fun createActivateEvent(
        activateInput: EventInput.ActivateInput
    ): TrackerEvent {
        // createdAt is the moment of transformation. ingestedAt is the input's epoch-millisecond
        // timestamp, formatted by the same DateFactory.
        return TrackerEvent(
            eventName = EventConstants.ACTIVATE_EVENT_TYPE,
            schemaName = activateInput.activateExperiment,
            deployStage = deployStage.stage,
            provider = activateInput.provider,
            tracker = activateInput.tracker,
            createdAt = dateFactory.nowFormatAsString(),
            ingestedAt = DateFactory.dateAsString(Instant.ofEpochMilli(activateInput.timestamp)),
            messageId = uuidStringFactory.createUUIDString(),
            device = activateInput.userIdentifier.device,
            actor = activateInput.userIdentifier.actor
        )
    }

    fun createCustomEvent(
        customEventInput: EventInput.CustomEventInput
    ): TrackerEvent {
        return TrackerEvent(
            eventName = EventConstants.CONVERT_EVENT_TYPE,
            schemaName = customEventInput.customConversion,
            deployStage = customEventInput.deployStage,
            provider = customEventInput.provider,
            tracker = customEventInput.tracker,
            createdAt = dateFactory.nowFormatAsString(),
            ingestedAt = DateFactory.dateAsString(Instant.ofEpochMilli(customEventInput.timestamp)),
            messageId = uuidStringFactory.createUUIDString(),
            device = customEventInput.userIdentifier.device,
            actor = customEventInput.userIdentifier.actor
        )
    }

    // A null visitor list gives an empty body "". An empty visitor list serialises to "[]".
    fun createLogEvent(logEvent: LogEvent): LogEvent {
        val visitors = logEvent.eventBatch.visitors
        var events: List<TrackerEvent>? = null
        if (visitors != null) {
            events = visitors.flatMap { visitor ->
                createTrackerEvent(visitor)
            }
        }
        // The original logEvent is carried inside the result next to the new body and URL.
        return DataPlatformLogEvent(
            body = events?.let {
                Gson().toJson(events)
            } ?: "",
            endpointUrl = collectorUrl,
            logEvent = logEvent
        )
    }

    // Each visitor can yield zero or more inputs, and flatMap in createLogEvent merges them into
    // one list.
    fun createTrackerEvent(visitor: Visitor): List<TrackerEvent> =
        eventInputsFactory.createEventInput(visitor)
            .map { input ->
                toTrackerEvent(input)
            }
}
