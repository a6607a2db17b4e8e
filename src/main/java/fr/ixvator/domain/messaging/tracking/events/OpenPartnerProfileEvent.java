package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Tracking event for opening the partner's profile. It is the only event shown here with a source
 * property.
 */
@AutoValue
public abstract class OpenPartnerProfileEvent implements MessagingBaseEvent {

    /**
     * All three primitive properties are preset (from and status to -1, source to 2) so that build
     * cannot fail. A caller's later call replaces any preset.
     */
    public static Builder builder() {


        return new AutoValue_OpenPartnerProfileEvent.Builder()
                .from(-1)
                .status(-1)
                .source(2);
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
     * Defaults to 2 when it is not set. It is a plain int with no IntDef restriction.
     */
    public abstract int source();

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
         *         {@link OpenPartnerProfileViewFrom}
         * @return this builder for use in a chained call
         */
        abstract public Builder from(@OpenPartnerProfileViewFrom int from);

        /**
         * Add the extra tracking data to the request.
         *
         * @param extraTrackingData
         *         the extra tracking data.
         * @return this builder for use in a chained call
         */
        abstract public Builder extraTrackingData(String extraTrackingData);

        /**
         * The source of the view
         *
         * @param source the source of the view
         * @return this builder for use in a chained call
         */
        abstract public Builder source(int source);

        /**
         * Returns an OpenPartnerProfileEvent based on the values set on this builder.
         * It can throw an exception if some required values are missing.
         *
         * @return OpenPartnerProfileEvent object
         */
        abstract public OpenPartnerProfileEvent build();
    }

}
