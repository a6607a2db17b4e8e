/*
 * Holds one immutable record of a tracking event for copying message content to the clipboard. It
 * has eleven properties, each a public final field with a matching accessor overriding
 * MessageContentCopyToClipboardEvent. Values arrive through the nested Builder: its setters record
 * them, and build rejects the event when from or status is absent before calling the constructor.
 * equals, hashCode and toString all cover the same eleven properties in one fixed order.
 */
package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

public final class AutoValue_MessageContentCopyToClipboardEvent extends MessageContentCopyToClipboardEvent {

    /**
     * Copies each argument into its field without validation. References may be null; from and
     * status are primitives, and Builder.build reaches this only once both were supplied.
     */
    public AutoValue_MessageContentCopyToClipboardEvent(
            @Nullable final String messageId,
            @Nullable final String messageContent,
            @Nullable final String itemType,
            @Nullable final String itemId,
            @Nullable final String partnerId,
            @Nullable final String conversationId,
            @Nullable final String subject,
            @Nullable final Boolean isNewConversation,
            final int from,
            final int status,
            @Nullable final String extraTrackingData) {
        this.messageId = messageId;
        this.messageContent = messageContent;
        this.itemType = itemType;
        this.itemId = itemId;
        this.partnerId = partnerId;
        this.conversationId = conversationId;
        this.subject = subject;
        this.isNewConversation = isNewConversation;
        this.from = from;
        this.status = status;
        this.extraTrackingData = extraTrackingData;
    }

    @Nullable
    public final String messageId;

    @Nullable
    public final String messageContent;

    @Nullable
    public final String itemType;

    @Nullable
    public final String itemId;

    @Nullable
    public final String partnerId;

    @Nullable
    public final String conversationId;

    @Nullable
    public final String subject;

    /**
     * Null here is a value of its own, separate from true and false, both for equals and for
     * hashCode, where it contributes 0.
     */
    @Nullable
    public final Boolean isNewConversation;

    @Override
    @Nullable
    public String messageId() {
        return messageId;
    }

    @Override
    @Nullable
    public String messageContent() {
        return messageContent;
    }

    @Override
    @Nullable
    public String itemType() {
        return itemType;
    }

    @Override
    @Nullable
    public String itemId() {
        return itemId;
    }

    @Override
    @Nullable
    public String partnerId() {
        return partnerId;
    }

    @Override
    @Nullable
    public String conversationId() {
        return conversationId;
    }

    @Override
    @Nullable
    public String subject() {
        return subject;
    }

    @Override
    @Nullable
    public Boolean isNewConversation() {
        return isNewConversation;
    }

    public final int from;

    @Override
    public int from() {
        return from;
    }

    public final int status;

    @Override
    public int status() {
        return status;
    }

    @Nullable
    public final String extraTrackingData;

    @Override
    @Nullable
    public String extraTrackingData() {
        return extraTrackingData;
    }

    /**
     * Renders all eleven properties in declaration order, with null shown as the word null and the
     * message text included as is.
     */
    @Override
    public String toString() {
        return "MessageContentCopyToClipboardEvent{"
                + "messageId=" + messageId + ", "
                + "messageContent=" + messageContent + ", "
                + "itemType=" + itemType + ", "
                + "itemId=" + itemId + ", "
                + "partnerId=" + partnerId + ", "
                + "conversationId=" + conversationId + ", "
                + "subject=" + subject + ", "
                + "isNewConversation=" + isNewConversation + ", "
                + "from=" + from + ", "
                + "status=" + status + ", "
                + "extraTrackingData=" + extraTrackingData
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches against any MessageContentCopyToClipboardEvent and reads the other object only
        // through accessors. A different subclass with equal property values is therefore
        // considered equal.
        if (o instanceof MessageContentCopyToClipboardEvent) {
            MessageContentCopyToClipboardEvent that = (MessageContentCopyToClipboardEvent) o;
            // For references, null equals only null, and otherwise the field's own equals is used.
            // The two ints use ==. Evaluation stops at the first property that differs.
            return (this.messageId == null ? that.messageId() == null : this.messageId.equals(that.messageId()))
                    && (this.messageContent == null ? that.messageContent() == null : this.messageContent.equals(that.messageContent()))
                    && (this.itemType == null ? that.itemType() == null : this.itemType.equals(that.itemType()))
                    && (this.itemId == null ? that.itemId() == null : this.itemId.equals(that.itemId()))
                    && (this.partnerId == null ? that.partnerId() == null : this.partnerId.equals(that.partnerId()))
                    && (this.conversationId == null ? that.conversationId() == null : this.conversationId.equals(that.conversationId()))
                    && (this.subject == null ? that.subject() == null : this.subject.equals(that.subject()))
                    && (this.isNewConversation == null ? that.isNewConversation() == null : this.isNewConversation.equals(that.isNewConversation()))
                    && this.from == that.from()
                    && this.status == that.status()
                    && (this.extraTrackingData == null ? that.extraTrackingData() == null : this.extraTrackingData.equals(that.extraTrackingData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Mixes properties in the same order as equals: multiply by 1000003, then XOR the
        // property's hash, using 0 for null. The multiplication may overflow and wrap. If
        // messageId is "a" (hash 97), h$ becomes 1000003 ^ 97 = 999970 after the first property.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (messageId == null) ? 0 : this.messageId.hashCode();
        h$ *= 1000003;
        h$ ^= (messageContent == null) ? 0 : this.messageContent.hashCode();
        h$ *= 1000003;
        h$ ^= (itemType == null) ? 0 : this.itemType.hashCode();
        h$ *= 1000003;
        h$ ^= (itemId == null) ? 0 : this.itemId.hashCode();
        h$ *= 1000003;
        h$ ^= (partnerId == null) ? 0 : this.partnerId.hashCode();
        h$ *= 1000003;
        h$ ^= (conversationId == null) ? 0 : this.conversationId.hashCode();
        h$ *= 1000003;
        h$ ^= (subject == null) ? 0 : this.subject.hashCode();
        h$ *= 1000003;
        h$ ^= (isNewConversation == null) ? 0 : this.isNewConversation.hashCode();
        h$ *= 1000003;
        h$ ^= this.from;
        h$ *= 1000003;
        h$ ^= this.status;
        h$ *= 1000003;
        h$ ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
        return h$;
    }

    /**
     * Accumulates values for one event. Every setter replaces its field and returns this, and
     * nothing is reset after build, so repeated build calls yield separate events with the same
     * values.
     */
    public static final class Builder extends MessageContentCopyToClipboardEvent.Builder {
        public String messageId;
        public String messageContent;
        public String itemType;
        public String itemId;
        public String partnerId;
        public String conversationId;
        public String subject;
        public Boolean isNewConversation;
        /**
         * Kept as Integer so an unset value stays null and build can detect it. A primitive int
         * would silently default to 0.
         */
        public Integer from;
        public Integer status;
        public String extraTrackingData;
        public Builder() {
        }
        @Override
        public MessageContentCopyToClipboardEvent.Builder messageId(@Nullable final String messageId) {
            this.messageId = messageId;
            return this;
        }
        @Override
        public MessageContentCopyToClipboardEvent.Builder messageContent(@Nullable final String messageContent) {
            this.messageContent = messageContent;
            return this;
        }
        @Override
        public MessageContentCopyToClipboardEvent.Builder itemType(@Nullable final String itemType) {
            this.itemType = itemType;
            return this;
        }
        @Override
        public MessageContentCopyToClipboardEvent.Builder itemId(@Nullable final String itemId) {
            this.itemId = itemId;
            return this;
        }
        @Override
        public MessageContentCopyToClipboardEvent.Builder partnerId(@Nullable final String partnerId) {
            this.partnerId = partnerId;
            return this;
        }
        @Override
        public MessageContentCopyToClipboardEvent.Builder conversationId(@Nullable final String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
        @Override
        public MessageContentCopyToClipboardEvent.Builder subject(@Nullable final String subject) {
            this.subject = subject;
            return this;
        }
        @Override
        public MessageContentCopyToClipboardEvent.Builder isNewConversation(@Nullable final Boolean isNewConversation) {
            this.isNewConversation = isNewConversation;
            return this;
        }
        @Override
        public MessageContentCopyToClipboardEvent.Builder from(final int from) {
            this.from = from;
            return this;
        }
        @Override
        public MessageContentCopyToClipboardEvent.Builder status(final int status) {
            this.status = status;
            return this;
        }
        @Override
        public MessageContentCopyToClipboardEvent.Builder extraTrackingData(@Nullable final String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }
        @Override
        public MessageContentCopyToClipboardEvent build() {
            // Appends " from" and/or " status" for each missing required property. For example, a
            // builder with only from set fails with "Missing required properties: status".
            String missing = "";
            if (this.from == null) {
                missing += " from";
            }
            if (this.status == null) {
                missing += " status";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Both Integer fields are known non-null at this point, so unboxing them into the int
            // parameters cannot fail.
            return new AutoValue_MessageContentCopyToClipboardEvent(
                    this.messageId,
                    this.messageContent,
                    this.itemType,
                    this.itemId,
                    this.partnerId,
                    this.conversationId,
                    this.subject,
                    this.isNewConversation,
                    this.from,
                    this.status,
                    this.extraTrackingData);
        }
    }

}
