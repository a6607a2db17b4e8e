package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

/**
 * Tracking event for a shown highlight. It has the same shape as HighlightHiddenEvent, and changes
 * to one usually apply to the other.
 */
@AutoValue
public abstract class HighlightShownEvent implements MessagingBaseEvent {

    /**
     * from is preset to 0. viewType has no preset, so build throws unless viewType(...) is called
     * first.
     */
    public static Builder builder() {

        return new AutoValue_HighlightShownEvent.Builder()
                .from(0);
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
     * Primitive with no default, so it must be set on every builder before calling build.
     */
    public abstract int viewType();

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
         * Set the partner Id of the conversation as a string.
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
         * Define which type the viewType is looking for.
         *
         * @param viewType {@link HighlightViewType}
         * @return this builder for use in a chained call
         */
        abstract public Builder viewType(@HighlightViewType int viewType);

        /**
         * Define where the user comes from.
         *
         * @param from {@link HighlightFrom}
         * @return this builder for use in a chained call
         */
        abstract public Builder from(@HighlightFrom int from);


        /**
         * Add the extra tracking data to the request.
         *
         * @param extraTrackingData the extra tracking data.
         * @return this builder for use in a chained call
         */
        abstract public Builder extraTrackingData(String extraTrackingData);

        /**
         * Returns a HighlightShownEvent based on the values set on this builder.
         * It can throw an exception if some required values are missing.
         *
         * @return HighlightShownEvent object
         */
        abstract public HighlightShownEvent build();
    }

}
