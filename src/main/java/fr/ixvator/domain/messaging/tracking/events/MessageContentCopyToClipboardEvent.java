package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Tracking event for copying message text. The copied text is stored in messageContent.
 */
@AutoValue
public abstract class MessageContentCopyToClipboardEvent implements MessagingBaseEvent {

    /**
     * Presetting from and status to -1 means a fresh builder() always builds without throwing.
     */
    public static Builder builder() {


        return new AutoValue_MessageContentCopyToClipboardEvent.Builder()
                .from(-1)
                .status(-1);
    }

    @Override
    @Nullable
    public abstract String conversationId();

    @Override
    @Nullable
    public abstract String partnerId();

    @Override
    @Nullable
    public abstract String itemId();

    @Override
    @Nullable
    public abstract String itemType();

    @Override
    @Nullable
    public abstract String messageId();

    @Nullable
    public abstract String subject();

    /**
     * Holds the copied text, which may be only part of a message, and may be null.
     */
    @Nullable
    public abstract String messageContent();

    @Nullable
    public abstract Boolean isNewConversation();

    /**
     * Defaults to -1 unless it is set through the builder.
     */
    @Override
    public abstract int status();

    @Override
    public abstract int from();

    @Nullable
    public abstract String extraTrackingData();

    /**
     * Setters may be called in any order, and a later call overwrites an earlier one.
     */
    @AutoValue.Builder
    public abstract static class Builder implements MessagingBaseEventBuilder {


        /**
         * Set the conversation ID as a string.
         *
         * @param conversationId the conversation ID
         * @return this builder for use in a chained call
         */
        abstract public Builder conversationId(final String conversationId);

        /**
         * Set the partner Id of the conversation as a string.
         *
         * @param partnerId
         *         the partner ID
         * @return this builder for use in a chained call
         */
        abstract public Builder partnerId(String partnerId);

        /**
         * Set the id of the item which is linked to the conversation.
         *
         * @param itemId
         *         the item ID
         * @return this builder for use in a chained call
         */
        abstract public Builder itemId(String itemId);

        /**
         * Set the type of the item which is linked to the conversation.
         *
         * @param itemType
         *         the item type
         * @return this builder for use in a chained call
         */
        abstract public Builder itemType(String itemType);

        /**
         * Set the ID of the message as a string.
         *
         * @param messageId Please insert message id
         * @return this builder for use in a chained call
         */
        abstract public Builder messageId(final String messageId);

        /**
         * Set the subject of the conversation as a string.
         *
         * @param subject
         *         the conversation subject
         * @return this builder for use in a chained call
         */
        abstract public Builder subject(String subject);

        /**
         * Set the copied text
         *
         * @param copiedText Please insert the copied text
         * @return this builder for use in a chained call
         */
        abstract public Builder messageContent(String copiedText);

        /**
         * If it is a new conversation or not.
         *
         * @param isNewConversation boolean
         * @return this builder for use in a chained call
         */
        abstract public Builder isNewConversation(Boolean isNewConversation);

        /**
         * Set the status of the event.
         *
         * @param status
         * @return this builder for use in a chained call
         */
        abstract public Builder status(int status);

        /**
         * Define where the user comes from.
         *
         * @param from
         *         {@link MessageContentCopyToClipboardFrom}
         * @return this builder for use in a chained call
         */
        abstract public Builder from(@MessageContentCopyToClipboardFrom int from);

        /**
         * Add the extra tracking data to the request.
         *
         * @param extraTrackingData
         *         the extra tracking data.
         * @return this builder for use in a chained call
         */
        abstract public Builder extraTrackingData(String extraTrackingData);

        /**
         * Returns a MessageContentCopyToClipboardEvent based on the values set on this builder.
         * It can throw an exception if some required values are missing.
         *
         * @return MessageContentCopyToClipboardEvent object
         */
        abstract public MessageContentCopyToClipboardEvent build();
    }
}
