package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Tracking event for opening the menu view. Its status is fixed at 6 and its messageId is always
 * null.
 */
@AutoValue
public abstract class OpenMenuViewEvent implements MessagingBaseEvent {

    /**
     * from is the only primitive property that can be set, so presetting it to -1 makes build
     * always succeed.
     */
    public static Builder builder() {

        return new AutoValue_OpenMenuViewEvent.Builder()
                .from(-1);
    }

    /**
     * Fixed at 6, and there is no builder setter for it.
     */
    @Override
    public int status() {
        return 6;
    }

    @Override
    @Nullable
    public abstract String itemType();

    @Override
    @Nullable
    public abstract String itemId();

    @Override
    @Nullable
    public abstract String partnerId();

    @Override
    @Nullable
    public abstract String conversationId();

    @Nullable
    public abstract String subject();

    @Nullable
    public abstract Boolean isNewConversation();

    /**
     * Always null: this event is not tied to a single message.
     */
    @Override
    @Nullable
    public String messageId() {
        return null;
    }

    @Override
    public abstract int from();

    @Nullable
    public abstract String extraTrackingData();

    /**
     * All String and Boolean setters accept null.
     */
    @AutoValue.Builder
    public abstract static class Builder implements MessagingBaseEventBuilder {

        /**
         * Set the type of the item which is linked to the conversation.
         *
         * @param itemType the item type
         * @return this builder for use in a chained call
         */
        abstract public Builder itemType(String itemType);

        /**
         * Set the id of the item which is linked to the conversation.
         *
         * @param itemId the item ID
         * @return this builder for use in a chained call
         */
        abstract public Builder itemId(String itemId);

        /**
         * Set the partner ID of the conversation as a string.
         *
         * @param partnerId the partner ID
         * @return this builder for use in a chained call
         */
        abstract public Builder partnerId(String partnerId);

        /**
         * Set the conversation ID as a string.
         *
         * @param conversationId the conversation ID
         * @return this builder for use in a chained call
         */
        abstract public Builder conversationId(final String conversationId);

        /**
         * Set the subject of the conversation as a string.
         *
         * @param subject the conversation subject
         * @return this builder for use in a chained call
         */
        abstract public Builder subject(String subject);

        /**
         * If it is a new conversation or not.
         *
         * @param isNewConversation boolean
         * @return this builder for use in a chained call
         */
        abstract public Builder isNewConversation(Boolean isNewConversation);

        /**
         * Define where the user comes from.
         *
         * @param from {@link OpenMenuViewFrom}
         * @return this builder for use in a chained call
         */
        abstract public Builder from(@OpenMenuViewFrom int from);

        /**
         * Add the extra tracking data to the request.
         *
         * @param extraTrackingData the extra tracking data.
         * @return this builder for use in a chained call
         */
        abstract public Builder extraTrackingData(String extraTrackingData);

        /**
         * Returns an OpenMenuViewEvent based on the values set on this builder.
         * It can throw an exception if some required values are missing.
         *
         * @return OpenMenuViewEvent object
         */
        abstract public OpenMenuViewEvent build();
    }
}
