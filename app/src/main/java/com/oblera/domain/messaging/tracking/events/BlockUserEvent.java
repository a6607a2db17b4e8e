/*
 * Describes one block-user tracking event as an immutable value, with AutoValue supplying the
 * concrete subclass and builder from the abstract accessors below. Callers start from builder(),
 * which presets from and status to -1. They then set whichever nullable identifiers apply and call
 * build(). Nullable properties that were never set stay null.
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class BlockUserEvent implements MessagingBaseEvent{

    /**
     * Always null for this event, and the builder declares no messageId setter, so no caller can
     * attach a message to it.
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
     * AutoValue treats both int properties as required, so presetting them keeps build() from
     * throwing when a caller sets only the string fields. The -1 values remain unless the caller
     * overrides them.
     */
    public static Builder builder() {
        return new AutoValue_BlockUserEvent.Builder()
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
        public abstract BlockUserEvent build();
    }
}
