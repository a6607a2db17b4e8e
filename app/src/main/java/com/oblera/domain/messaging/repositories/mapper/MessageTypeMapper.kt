package com.oblera.domain.messaging.repositories.mapper

const val API_LOCATION_MESSAGE = "ApiLocationMessage"
const val API_TEXT_MESSAGE = "ApiTextMessage"

class MessageTypeMapper {

    /**
     * Handle type translation from internal representation to server presentation.
     * For example: MessageModel has internal type `FILE` or `IMAGE`, but we need to know that server uses type `ApiTextMessage`.
     */
    fun executeInternalToServer(type: String): String {
        // Unrecognised internal types are sent to the server unchanged.
        return when (type) {
            "LOCATION" -> API_LOCATION_MESSAGE
            "TEXT", "IMAGE", "FILE" -> API_TEXT_MESSAGE
            else -> type
        }
    }

}
