package com.fenlelia.houston.event.shared

import com.fenlelia.houston.event.data.shared.ActivateExperiment
import com.fenlelia.houston.event.data.shared.Actor
import com.fenlelia.houston.event.data.shared.CustomConversion
import com.fenlelia.houston.event.data.shared.DeployStage
import com.fenlelia.houston.event.data.shared.Device
import com.fenlelia.houston.event.data.shared.EventInput
import com.fenlelia.houston.event.data.shared.IdentifierTypeUsed
import com.fenlelia.houston.event.data.shared.Provider
import com.fenlelia.houston.event.data.shared.Tracker
import com.fenlelia.houston.event.data.shared.UserIdentifier
import com.google.gson.Gson
import com.optimizely.ab.event.internal.payload.Attribute
import com.optimizely.ab.event.internal.payload.Decision
import com.optimizely.ab.event.internal.payload.Event
import com.optimizely.ab.event.internal.payload.Visitor
import org.slf4j.LoggerFactory

/**
 * Class to create valid Event inputs.
 */
class EventInputsFactory(
    val deployStage: DeployStage,
    val clientId: String,
    val tracker: Tracker,
    val userIdPrefix: String?,
    val provider: String? = null
) {

    val logger = LoggerFactory.getLogger(this::class.java)

    /**
     * Method to create EventsInput from visitor.
     * We filter and manage the events to return right events.
     * @param visitor
     * @return Valid data structure for being send to data service
     */
    fun createEventInput(visitor: Visitor): List<EventInput> {
        val visitorId = visitor.visitorId
        // Only the first snapshot, and below only its first event and first decision, are turned
        // into input; any later ones are dropped.
        val snapshot = visitor.snapshots?.firstOrNull()
        val userAttributes = createUserAttributes(visitor.attributes)
        if (snapshot != null) {
            val event = snapshot.events?.firstOrNull()
            if (event != null) {
                // Only the key "campaign_activated" is treated as an activation; every other key
                // becomes a custom event.
                when (event.key) {
                    "campaign_activated" -> {
                        val decision = snapshot.decisions?.firstOrNull()
                        // An activation without a decision has no experiment or variation to
                        // report, so no input is returned and the snapshot is logged.
                        return if (decision != null) {
                            listOf(createActivateInput(event, decision, visitorId, userAttributes))
                        } else {
                            emptyList<EventInput>().also {
                                logger.error("Unexpected, decision was null $snapshot")
                            }
                        }
                    }
                    else -> {
                        val customAttributes = event.tags?.map {
                            // Tag values are turned into strings, so a null tag value becomes the
                            // text "null".
                            it.toPair().first to it.toPair().second.toString()
                        }?.toMap()
                        return listOf(createCustomEventInput(event, visitorId, userAttributes, customAttributes))
                    }
                }
            } else {
                logger.error("Unexpected, event was null $snapshot")
            }
        } else {
            logger.error("No snapshot object $visitor")
        }

        // Any missing snapshot or event gives an empty list rather than an exception, so callers
        // must accept an empty result.
        return emptyList()
    }

    /**
     * An explicit provider string wins over the client id when both are set.
     */
    fun createProvider(): Provider = provider?.let { Provider.createFromProvider(it) } ?: Provider.createFromClientId(clientId)

    fun createUserAttributes(attributes: List<Attribute>?): Map<String, String>? =
        attributes?.map {
            // An attribute with a null value is stored as the text "null"; a repeated key keeps
            // its last value.
            it.key to it.value.toString()
        }?.toMap()

    /**
     * Method to create a ActivateInput. This event is automatically sent when a user is set variation
     * @param event
     * @param decision
     * @param visitorId
     * @param attributes
     * @return Valid data structure for being send to data service
     */
    fun createActivateInput(
        event: Event,
        decision: Decision,
        visitorId: String,
        attributes: Map<String, String>?
    ): EventInput.ActivateInput {
        val userIdentifier = createUserIdentifier(event, visitorId)
        return EventInput.ActivateInput(
            ActivateExperiment(
                decision.experimentId,
                decision.experimentId,
                decision.metadata.variationKey,
                EventConstants.ASSIGNED_STATUS,
                attributes,
                null,
                userIdentifier.userIdentiferType.stringValue,
                deployStage.experimentEnv
            ),
            deployStage.stage,
            createProvider(),
            tracker,
            userIdentifier,
            event.timestamp
        )
    }

    /**
     * Method to create a CustomEventInput. This event is sent when a user make change or do something
     * @param event
     * @param visitorId
     * @param attributes
     * @param tags
     * @return Valid data structure for being send to data service
     */
    fun createCustomEventInput(
        event: Event,
        visitorId: String,
        attributes: Map<String, String>?,
        tags: Map<String, String>?
    ): EventInput.CustomEventInput {
        val userIdentifier = createUserIdentifier(event, visitorId)
        return EventInput.CustomEventInput(
            CustomConversion(
                event.key,
                Gson().toJsonTree(attributes).toString(),
                Gson().toJsonTree(tags).toString()
            ),
            deployStage.stage,
            createProvider(),
            tracker,
            userIdentifier,
            event.timestamp
        )
    }
    /**
     * Method to create an object for identificating the user/actor
     * @param event
     * @param bucketingString
     * @return Valid data structure for being send to data service
     */
    fun createUserIdentifier(event: Event, bucketingString: String): UserIdentifier {
        // Only an entity id of exactly "yellow" yields a device identifier; any other value, null
        // included, yields an actor identifier built from the visitor id.
        val userIdentifier = if (event.entityId == "yellow") {
            UserIdentifier(
                IdentifierTypeUsed.ENVIRONMENT_ID,
                Device.create(bucketingString),
                null
            )
        } else {
            UserIdentifier(
                IdentifierTypeUsed.USER_ID,
                null,
                Actor.createAndAddPrefixIfNeeded(bucketingString, userIdPrefix)
            )
        }
        return userIdentifier
    }
}
