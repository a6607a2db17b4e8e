/*
 * Writes conversation details into the given Intent as extras and returns that same Intent object.
 * One overload carries an existing conversation's id and optional partner details, and the other
 * carries a CreateConversationData. Both add tracking data and set the action to the
 * TimeProvider's current time as a string.
 */
package com.oblera.domain.messaging.ui.conversation

import android.content.Intent

import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.CreateConversationData
import com.oblera.domain.messaging.ui.base.ConversationIntentInjector

class MessagingConversationIntentInjector(private val timeProvider: TimeProvider) : ConversationIntentInjector {
  /**
   * Null partner or tracking arguments are still written, as extras whose value is null.
   */
  override fun execute(intent: Intent, conversationId: String, partnerId: String?, partnerName: String?, partnerProfilePictureUrl: String?, trackingData: String?): Intent {


    with(intent) {
      putExtra("CONVERSATION_ID", conversationId)
      putExtra("PARTNER_ID", partnerId)
      putExtra("PARTNER_USERNAME", partnerName)
      putExtra("PARTNER_PROFILE_PICTURE_URL", partnerProfilePictureUrl)
      putExtra("CONVERSATION_EXTRA_TRACKING_DATA", trackingData)
      // The action changes with the time, so intents built at different times are unequal under
      // Intent.filterEquals.
      action = timeProvider.getTime().toString()
    }
    return intent
  }

  override fun execute(intent: Intent, createConversationData: CreateConversationData, trackingData: String?): Intent {
    with(intent) {
      putExtra("CREATE_CONVERSATION_DATA", createConversationData)
      putExtra("CONVERSATION_EXTRA_TRACKING_DATA", trackingData)
      action = timeProvider.getTime().toString()
    }
    return intent
  }
}
