package com.oblera.domain.messaging.tracking.events;

/**
 * The builder of a messaging tracking event: the fields that every event's builder fills.
 */
public interface MessagingBaseEventBuilder {

    MessagingBaseEventBuilder from(int from);

    MessagingBaseEventBuilder itemType(String itemType);

    MessagingBaseEventBuilder itemId(String itemId);

    MessagingBaseEventBuilder partnerId(String partnerId);

    MessagingBaseEventBuilder conversationId(String conversationId);

    MessagingBaseEventBuilder subject(String subject);

    MessagingBaseEventBuilder isNewConversation(Boolean isNewConversation);

    MessagingBaseEventBuilder extraTrackingData(String extraTrackingData);

    MessagingBaseEvent build();
}
