/*
 * Enriches a tracking event with fields common to every trust event and returns the same
 * JsonObject it was given, mutated in place. Most values come from the pulse environment and its
 * factories, while the schema is fixed per instance.
 */
package com.oblera.trust.feature.feedback.input.shared.tracking

import com.google.gson.JsonObject
import com.oblera.pulse.tracker.Helpers
import com.oblera.pulse.tracker.JsonObjectFactories
import com.oblera.pulse.tracker.Transform
import com.oblera.pulse.tracker.environment.PulseEnvironment

import java.util.Date

class CommonTransforms(private val schema: String) : Transform {
    override fun apply(input: JsonObject, pulseEnvironment: PulseEnvironment): JsonObject {
        input.addProperty("schema", schema)

        // Optional fields such as the deploy tag, stage and location are added only when present,
        // so an absent value leaves no key rather than a JSON null.
        val deployTag = pulseEnvironment.deployTag
        deployTag?.let {
            input.addProperty("deployTag", it)
        }
        val deployStage = pulseEnvironment.deployStage?.let { stage ->
            // The "pro" stage isn't published as a "deployStage"
            if(stage == "pro") null else stage
        }
        deployStage?.let {
            input.addProperty("deployStage", it)
        }
        input.add("provider", JsonObjectFactories.createProvider(pulseEnvironment).apply {
            addProperty("component", "trust_reputation")
        })
        input.addProperty("@id", "0")

        input.add("actor", JsonObjectFactories.createActor())

        // Stamped with the current time at the moment apply runs.
        input.addProperty("creationDate", Helpers.formatDate(Date()))

        input.add("device", JsonObjectFactories.createDevice(pulseEnvironment))

        input.add("tracker", JsonObjectFactories.createTracker(pulseEnvironment))

        val geoCoordinates =  JsonObjectFactories.createGeoCoordinates(pulseEnvironment)
        geoCoordinates?.let {
            input.add("location", it)
        }

        return input
    }
}
