/*
 * Creates and stores a location message from an Intent. LocationExtractor supplies the place, and
 * its coordinates, address and name become string metadata. ConversationExtractor resolves the
 * target conversation from the request and optional creation data. The message built by
 * generateMessage is then inserted through InsertMessageDAO, and the saved model is emitted as an
 * Optional.
 */
package com.oblera.domain.messaging.ui.actions

import android.content.Intent

import com.oblera.domain.messaging.action.ConversationExtractor
import com.oblera.domain.messaging.action.GenerateNewMessageTimestampId
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.InsertMessageDAO
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.Single

import java.util.HashMap
import java.util.UUID

@Mockable
open class GenerateLocationMessage(private val locationExtractor: LocationExtractor,
                                   private val conversationExtractor: ConversationExtractor,
                                   private val insertMessageDAO: InsertMessageDAO,
                                   private val generateNewMessageTimestampId: GenerateNewMessageTimestampId) {


    open fun execute(intent: Intent?, request: ConversationRequest, createConversationData: CreateConversationData?): Single<Optional<MessageModel>> {
        // When no location can be extracted, the method returns an empty Single at once. It never
        // resolves the conversation and never touches the database.
        val location = locationExtractor.execute(intent)
        return if (location != null) {
            // Coordinates are stored as their Double toString text, so 51.5 becomes "51.5" under
            // the "latitude" key.
            val metadata = HashMap<String, String>().apply {
                put("latitude", location.latLng.latitude.toString())
                put("longitude", location.latLng.longitude.toString())
                put("address", location.address)
                put("name", location.name)
            }
            // The conversation id from the extractor feeds generateMessage, and the insert result
            // becomes the emitted value.
            conversationExtractor.execute(request, createConversationData)
                    .flatMap { conversationOptional ->
                        conversationOptional.flatMapOptionalSingleIfPresent {
                            insertMessageDAO.executeSingle(generateMessage(it.id, metadata))
                        }
                    }
        } else {
            Optional.emptySingle()
        }
    }

    /**
     * Each call gets a fresh random UUID clientId, so two calls never share one. The timestamp
     * comes from GenerateNewMessageTimestampId for that conversation, and the type is always
     * "LOCATION".
     */
    open fun generateMessage(conversation: Long, typeAttributes: Map<String, String>): MessageModel = MessageModel(
            type = "LOCATION",
            typeAttributes = typeAttributes,
            status = 5,
            timestamp = generateNewMessageTimestampId.execute(conversation),
            conversation = conversation,
            statusCreated = true,
            clientId = UUID.randomUUID().toString()
    )

}
