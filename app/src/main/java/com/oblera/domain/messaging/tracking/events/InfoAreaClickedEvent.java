/*
 * Records a click on an info area as an immutable value. Beyond the shared conversation fields it
 * carries the area's title, content and show-more text, plus the related message id and message
 * content. AutoValue provides the concrete class and builder. builder() presets from and status to
 * -1, so only the nullable strings are optional and build() does not fail for missing values.
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class InfoAreaClickedEvent implements MessagingBaseEvent {

    /**
     * The required ints from and status are filled with -1 here, so a caller that sets only some
     * of the strings still gets a valid event from build().
     */
    public static Builder builder() {
        return new AutoValue_InfoAreaClickedEvent.Builder()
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
     * Abstract here, unlike the event types that hard-code null. A click can therefore be tied to
     * a specific message through the builder's messageId setter, and the value is null when none
     * is given.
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
         * Lets a caller replace the -1 preset from builder(). Calling it again overwrites the
         * earlier value.
         */
        public abstract Builder status(int status);

        public abstract Builder infoAreaTitle(String infoAreaTitle);

        public abstract Builder infoAreaContent(String infoAreaContent);

        public abstract Builder infoAreaShowMoreText(String infoAreaShowMoreText);

        public abstract Builder messageId(String messageId);

        public abstract Builder messageContent(String messageContent);

        @Override
        public abstract InfoAreaClickedEvent build();
    }
}
