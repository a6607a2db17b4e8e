/*
 * Holds the data of one delete-conversation tracking event as an immutable value, with AutoValue
 * providing the concrete class and builder. builder() presets the two required ints, from and
 * status, to -1, so every other property is optional. Optional properties default to null when not
 * set. The shape matches the block-user event property for property.
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class DeleteConversationEvent implements MessagingBaseEvent {

    /**
     * Hard-coded to null, and the builder has no matching setter, so deleting a conversation never
     * reports a message id.
     */
    @Nullable
    @Override
    public String messageId() {
        return null;
    }

    @Nullable
    @Override
    public abstract String itemType();

    @Nullable
    @Override
    public abstract String itemId();

    @Nullable
    @Override
    public abstract String partnerId();

    @Nullable
    @Override
    public abstract String conversationId();

    @Nullable
    public abstract String subject();

    @Nullable
    public abstract Boolean isNewConversation();

    @Override
    public abstract int from();

    @Override
    public abstract int status();

    @Nullable
    public abstract String extraTrackingData();

    /**
     * Because from and status are already filled here, build() on this builder cannot fail for a
     * missing required property. A caller may still overwrite either value before building.
     */
    public static Builder builder() {
        return new AutoValue_DeleteConversationEvent.Builder()
                .from(-1)
                .status(-1);
    }

    @AutoValue.Builder
    public abstract static class Builder implements MessagingBaseEventBuilder {

        @Override
        public abstract Builder from(int from);

        @Override
        public abstract Builder itemType(String itemType);

        @Override
        public abstract Builder itemId(String itemId);

        @Override
        public abstract Builder partnerId(String partnerId);

        @Override
        public abstract Builder conversationId(String conversationId);

        @Override
        public abstract Builder subject(String subject);

        @Override
        public abstract Builder isNewConversation(Boolean isNewConversation);

        @Override
        public abstract Builder extraTrackingData(String extraTrackingData);

        public abstract Builder status(int status);

        @Override
        public abstract DeleteConversationEvent build();
    }
}
