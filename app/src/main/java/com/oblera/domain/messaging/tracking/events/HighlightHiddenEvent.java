/*
 * Carries the fields of a highlight-hidden tracking event as an immutable value built through its
 * builder, with AutoValue supplying the concrete class. status() is fixed at 6 and messageId() at
 * null, so neither is stored or settable. from defaults to 0 in builder().
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class HighlightHiddenEvent implements MessagingBaseEvent {

    @Nullable
    @Override
    public String messageId() {
        return null;
    }

    /**
     * Computed rather than stored, so the builder offers no status setter and every instance
     * reports 6.
     */
    @Override
    public int status(){
        return 6;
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

    @Nullable
    public abstract String extraTrackingData();

    /**
     * A primitive int with no preset in builder(), so AutoValue's build() throws
     * IllegalStateException if viewType was never set.
     */
    public abstract int viewType();

    /**
     * Only from is preset here, so callers must still supply viewType before calling build().
     */
    public static Builder builder() {
        return new AutoValue_HighlightHiddenEvent.Builder().from(0);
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

        public abstract Builder viewType(int viewType);

        @Override
        public abstract HighlightHiddenEvent build();
    }
}
