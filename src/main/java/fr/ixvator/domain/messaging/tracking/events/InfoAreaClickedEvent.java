package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Tracking event for a click on the info area. It carries message and info-area text, and any of
 * these may be null.
 */
@AutoValue
public abstract class InfoAreaClickedEvent implements MessagingBaseEvent {

    /**
     * Presetting from and status to -1 means build never fails for a missing value, because every
     * other property is nullable.
     */
    public static Builder builder() {


        return new AutoValue_InfoAreaClickedEvent.Builder()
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

    /**
     * Supplied by the caller through the builder, unlike the events that always return null here.
     */
    @Override
    @Nullable
    public abstract String messageId();

    @Nullable
    public abstract String subject();

    @Nullable
    public abstract String messageContent();

    @Nullable
    public abstract Boolean isNewConversation();

    /**
     * The three info-area texts are independent of one another, so any of them may be null on its
     * own.
     */
    @Nullable
    public abstract String infoAreaTitle();

    @Nullable
    public abstract String infoAreaContent();

    @Nullable
    public abstract String infoAreaShowMoreText();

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
         * @param messageId
         *         the message Id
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
         * Set the content of the related message. Nullable.
         *
         * @param messageContent
         *         the message content
         * @return this builder for use in a chained call
         */
        abstract public Builder messageContent(String messageContent);

        /**
         * If it is a new conversation or not.
         *
         * @param isNewConversation boolean
         * @return this builder for use in a chained call
         */
        abstract public Builder isNewConversation(Boolean isNewConversation);

        /**
         * Set the title of the info area.
         *
         * @param infoAreaTitle
         *         the title of the info area
         * @return this builder for use in a chained call
         */
        abstract public Builder infoAreaTitle(String infoAreaTitle);

        /**
         * Set the content of the info area.
         *
         * @param infoAreaContent
         *         the content of the info area
         * @return this builder for use in a chained call
         */
        abstract public Builder infoAreaContent(String infoAreaContent);

        /**
         * Set the showMoreText of the info area.
         *
         * @param infoAreaShowMoreText
         *         the showMoreText of the info area
         * @return this builder for use in a chained call
         */
        abstract public Builder infoAreaShowMoreText(String infoAreaShowMoreText);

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
         *         {@link InfoAreaClickedFrom}
         * @return this builder for use in a chained call
         */
        abstract public Builder from(@InfoAreaClickedFrom int from);

        /**
         * Add the extra tracking data to the request.
         *
         * @param extraTrackingData
         *         the extra tracking data.
         * @return this builder for use in a chained call
         */
        abstract public Builder extraTrackingData(String extraTrackingData);

        /**
         * Returns an InfoAreaClickedEvent based on the values set on this builder.
         * It can throw an exception if some required values are missing.
         *
         * @return InfoAreaClickedEvent object
         */
        abstract public InfoAreaClickedEvent build();
    }

}
