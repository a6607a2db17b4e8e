package com.oblera.domain.messaging.repositories.model.dto

/**
 * Whether the API deleted the conversation.
 */
class DeleteConversationDTO(val isSuccess: Boolean)
