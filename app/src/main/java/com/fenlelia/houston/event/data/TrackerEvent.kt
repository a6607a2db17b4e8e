/*
 * Models one tracker event as an immutable record for Gson, which writes type as "@type",
 * eventObject as "object" and id as "@id"; the other properties keep their own names. The
 * companion gives a fresh random id string and a UTC timestamp string for callers building an
 * event.
 */
package com.fenlelia.houston.event.data

import com.fenlelia.houston.event.data.shared.Actor
import com.fenlelia.houston.event.data.shared.Device
import com.fenlelia.houston.event.data.shared.EventObject
import com.fenlelia.houston.event.data.shared.Provider
import com.fenlelia.houston.event.data.shared.Tracker

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalAccessor
import java.util.UUID

import com.google.gson.annotations.SerializedName

/**
 * Only device, actor and schema may be left out; device and actor then stay null and schema takes
 * the fixed URL.
 */
data class TrackerEvent(
    @SerializedName("@type")
    val type: String,
    @SerializedName("object")
    val eventObject: EventObject,
    val deployStage: String,
    val provider: Provider,
    val tracker: Tracker,
    val sentDate: String,
    val creationDate: String,
    @SerializedName("@id")
    val id: String,
    val device: Device? = null,
    val actor: Actor? = null,
    val schema: String = "https://schema.fenlelia.com/events/tracker-event.json/357.json",
) {
    companion object {
        /**
         * Gives a new random UUID in the hyphenated 36-character form on each call.
         */
        fun generateUUID(): String = UUID.randomUUID().toString()

        /**
         * Always renders in UTC, so "z" prints the UTC zone name; the accessor must carry date and
         * time fields, e.g. an Instant, or formatting throws.
         */
        fun formatDateFrom(timestamp: TemporalAccessor): String = DateTimeFormatter
            .ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSz")
            .withZone(ZoneOffset.UTC)
            .format(timestamp)
    }
}
