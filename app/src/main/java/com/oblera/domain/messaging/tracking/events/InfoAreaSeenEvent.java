/*
 * Records that an info area was seen, as an immutable value with the same properties as the click
 * event. These are the shared conversation fields, the area's title, content and show-more text,
 * and the related message id and content. AutoValue supplies the concrete class and builder.
 * builder() presets from and status to -1, so every remaining property is optional and defaults to
 * null.
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InfoAreaSeenEvent implements MessagingBaseEvent {

    /**
     * Both required ints are filled with -1 here. A build() that sets nothing else still succeeds,
     * with all strings null.
     */
    public static Builder builder() {
        return new AutoValue_InfoAreaSeenEvent.Builder()
                .from(-1)
                .status(-1);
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

    @Nullable
    public abstract String infoAreaTitle();

    @Nullable
    public abstract String infoAreaContent();

    @Nullable
    public abstract String infoAreaShowMoreText();

    /**
     * Abstract and settable through the builder, so the seen event can name the message it relates
     * to. When no value is given it remains null.
     */
    @Nullable
    @Override
    public abstract String messageId();

    @Nullable
    public abstract String messageContent();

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

        /**
         * Overrides the -1 preset. The last call before build() wins.
         */
        public abstract Builder status(int status);

        public abstract Builder infoAreaTitle(String infoAreaTitle);

        public abstract Builder infoAreaContent(String infoAreaContent);

        public abstract Builder infoAreaShowMoreText(String infoAreaShowMoreText);

        public abstract Builder messageId(String messageId);

        public abstract Builder messageContent(String messageContent);

        @Override
        public abstract InfoAreaSeenEvent build();
    }
}
