package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Tracking event for deleting a conversation. There is no message involved, so messageId is always
 * null.
 */
@AutoValue
public abstract class DeleteConversationEvent implements MessagingBaseEvent {

    /**
     * from and status are primitive ints, and the builder's build rejects any primitive that was
     * never set. Presetting both to -1 lets callers skip them, and later calls override the
     * presets.
     */
    public static Builder builder() {

        return new AutoValue_DeleteConversationEvent.Builder()
                .from(-1)
                .status(-1);
    }

    @Override
    @Nullable
    public abstract String conversationId();

    /**
     * Always null: this event is not tied to a single message.
     */
    @Override
    @Nullable
    public String messageId() {
        return null;
    }

    @Override
    @Nullable
    public abstract String partnerId();

    @Override
    @Nullable
    public abstract String itemId();

    @Override
    @Nullable
    public abstract String itemType();

    @Nullable
    public abstract String subject();

    @Nullable
    public abstract Boolean isNewConversation();

    /**
     * Unlike the fixed-status events in this package, the status here is supplied through the
     * builder and defaults to -1.
     */
    @Override
    public abstract int status();

    @Override
    public abstract int from();

    @Nullable
    public abstract String extraTrackingData();

    /**
     * Build fails only when a primitive property (status or from) is unset. builder() presets
     * both, so building from a fresh builder() does not throw.
     */
    @AutoValue.Builder
    public abstract static class Builder implements MessagingBaseEventBuilder {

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
         * Set the id of the item which is linked to the conversation.
         *
         * @param itemId the item ID
         * @return this builder for use in a chained call
         */
        abstract public Builder itemId(String itemId);

        /**
         * Set the type of the item which is linked to the conversation.
         *
         * @param itemType the item type
         * @return this builder for use in a chained call
         */
        abstract public Builder itemType(String itemType);

        /**
         * If it is a new conversation or not.
         *
         * @param isNewConversation boolean
         * @return this builder for use in a chained call
         */
        abstract public Builder isNewConversation(Boolean isNewConversation);

        /**
         * Set the delete status
         *
         * @param status status
         * @return this builder for use in a chained call
         */
        abstract public Builder status(int status);

        /**
         * Define where the user comes from.
         *
         * @param from {@link DeleteConversationFrom}
         * @return this builder for use in a chained call
         */
        abstract public Builder from(@DeleteConversationFrom int from);

        /**
         * Add the extra tracking data to the request.
         *
         * @param extraTrackingData the extra tracking data.
         * @return this builder for use in a chained call
         */
        abstract public Builder extraTrackingData(String extraTrackingData);

        /**
         * Returns a DeleteConversationEvent based on the values set on this builder.
         * It can throw an exception if some required values are missing.
         *
         * @return DeleteConversationEvent object
         */
        abstract public DeleteConversationEvent build();
    }

}
