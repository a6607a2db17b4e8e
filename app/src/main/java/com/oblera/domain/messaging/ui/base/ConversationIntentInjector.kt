/*
 * Declares two ways to derive an Intent from a given Intent, using either a conversation id with
 * optional partner details or CreateConversationData, each with optional tracking data.
 */
package com.oblera.domain.messaging.ui.base

import android.content.Intent
import com.oblera.domain.messaging.model.CreateConversationData

interface ConversationIntentInjector {

    fun execute(intent: Intent, conversationId: String, partnerId: String?, partnerName: String?, partnerProfilePictureUrl: String?, trackingData: String?): Intent

    fun execute(intent: Intent, createConversationData: CreateConversationData, trackingData: String?): Intent
}
