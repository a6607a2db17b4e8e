/*
 * Holds one immutable record of an info-area-seen tracking event. The constructor sets fourteen
 * properties once, and each is exposed both as a public final field and through an accessor
 * overriding InfoAreaSeenEvent. The nested Builder collects values through chained setters. Its
 * build method then checks that the two int properties were given and passes everything to the
 * constructor. equals, hashCode and toString walk the same fourteen properties in the same order,
 * so two instances made from the same values compare equal and hash alike.
 */
package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

public final class AutoValue_InfoAreaSeenEvent extends InfoAreaSeenEvent {

    /**
     * Stores each argument exactly as passed, with no checks. Every reference argument may be
     * null, while from and status are primitives and so always hold a number. Builder.build calls
     * this only after confirming that from and status were set.
     */
    public AutoValue_InfoAreaSeenEvent(
            @Nullable final String infoAreaTitle,
            @Nullable final String infoAreaContent,
            @Nullable final String infoAreaShowMoreText,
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
        this.infoAreaTitle = infoAreaTitle;
        this.infoAreaContent = infoAreaContent;
        this.infoAreaShowMoreText = infoAreaShowMoreText;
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
    public final String infoAreaTitle;

    @Nullable
    public final String infoAreaContent;

    @Nullable
    public final String infoAreaShowMoreText;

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
     * Boxed rather than primitive, so null is a third state distinct from false. equals treats a
     * null here and a false on the other side as different.
     */
    @Nullable
    public final Boolean isNewConversation;

    @Override
    @Nullable
    public String infoAreaTitle() {
        return infoAreaTitle;
    }

    @Override
    @Nullable
    public String infoAreaContent() {
        return infoAreaContent;
    }

    @Override
    @Nullable
    public String infoAreaShowMoreText() {
        return infoAreaShowMoreText;
    }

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

    /**
     * Required property: Builder.build throws if it was never set, so an instance made through the
     * builder always carries a value the caller chose.
     */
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
     * Prints every property in declaration order, and null references appear as the text null. For
     * example, an event built with only from=1 and status=2 starts with
     * InfoAreaSeenEvent{infoAreaTitle=null. The output includes messageContent and the other
     * free-text properties verbatim.
     */
    @Override
    public String toString() {
        return "InfoAreaSeenEvent{"
                + "infoAreaTitle=" + infoAreaTitle + ", "
                + "infoAreaContent=" + infoAreaContent + ", "
                + "infoAreaShowMoreText=" + infoAreaShowMoreText + ", "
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
        // Accepts any InfoAreaSeenEvent, not only this class, and reads the other side through its
        // accessors. Another subclass returning the same values therefore compares equal.
        if (o instanceof InfoAreaSeenEvent) {
            InfoAreaSeenEvent that = (InfoAreaSeenEvent) o;
            // Each reference property is compared null-safely: two nulls match, a null against a
            // non-null does not, and otherwise the value's own equals decides. from and status are
            // compared as plain ints, and the && chain stops at the first mismatch.
            return (this.infoAreaTitle == null ? that.infoAreaTitle() == null : this.infoAreaTitle.equals(that.infoAreaTitle()))
                    && (this.infoAreaContent == null ? that.infoAreaContent() == null : this.infoAreaContent.equals(that.infoAreaContent()))
                    && (this.infoAreaShowMoreText == null ? that.infoAreaShowMoreText() == null : this.infoAreaShowMoreText.equals(that.infoAreaShowMoreText()))
                    && (this.messageId == null ? that.messageId() == null : this.messageId.equals(that.messageId()))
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
        // Starts from 1 and, for each property in the order equals uses, multiplies by 1000003 and
        // then XORs in that property's hash. A null contributes 0, and int overflow wraps
        // silently. For example, if infoAreaTitle is "a" (hash 97), then after the first step h$
        // is 1000003 ^ 97 = 999970.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (infoAreaTitle == null) ? 0 : this.infoAreaTitle.hashCode();
        h$ *= 1000003;
        h$ ^= (infoAreaContent == null) ? 0 : this.infoAreaContent.hashCode();
        h$ *= 1000003;
        h$ ^= (infoAreaShowMoreText == null) ? 0 : this.infoAreaShowMoreText.hashCode();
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
        // The int properties are XORed in as their own values, so from=0 and status=0 add nothing
        // beyond the multiplications.
        h$ ^= this.from;
        h$ *= 1000003;
        h$ ^= this.status;
        h$ *= 1000003;
        h$ ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
        return h$;
    }

    /**
     * Mutable collector for one event whose fields all start null. Each setter overwrites its
     * field and returns this for chaining, so a later call replaces an earlier one. build can run
     * more than once, and each call creates a new event from the current values.
     */
    public static final class Builder extends InfoAreaSeenEvent.Builder {
        public String infoAreaTitle;
        public String infoAreaContent;
        public String infoAreaShowMoreText;
        public String messageId;
        public String messageContent;
        public String itemType;
        public String itemId;
        public String partnerId;
        public String conversationId;
        public String subject;
        public Boolean isNewConversation;
        /**
         * Boxed so that null can mean never set, which build checks. The other fields have no such
         * check and may reach the event as null.
         */
        public Integer from;
        public Integer status;
        public String extraTrackingData;
        public Builder() {
        }
        @Override
        public InfoAreaSeenEvent.Builder infoAreaTitle(@Nullable final String infoAreaTitle) {
            this.infoAreaTitle = infoAreaTitle;
            return this;
        }
        @Override
        public InfoAreaSeenEvent.Builder infoAreaContent(@Nullable final String infoAreaContent) {
            this.infoAreaContent = infoAreaContent;
            return this;
        }
        @Override
        public InfoAreaSeenEvent.Builder infoAreaShowMoreText(@Nullable final String infoAreaShowMoreText) {
            this.infoAreaShowMoreText = infoAreaShowMoreText;
            return this;
        }
        @Override
        public InfoAreaSeenEvent.Builder messageId(@Nullable final String messageId) {
            this.messageId = messageId;
            return this;
        }
        @Override
        public InfoAreaSeenEvent.Builder messageContent(@Nullable final String messageContent) {
            this.messageContent = messageContent;
            return this;
        }
        @Override
        public InfoAreaSeenEvent.Builder itemType(@Nullable final String itemType) {
            this.itemType = itemType;
            return this;
        }
        @Override
        public InfoAreaSeenEvent.Builder itemId(@Nullable final String itemId) {
            this.itemId = itemId;
            return this;
        }
        @Override
        public InfoAreaSeenEvent.Builder partnerId(@Nullable final String partnerId) {
            this.partnerId = partnerId;
            return this;
        }
        @Override
        public InfoAreaSeenEvent.Builder conversationId(@Nullable final String conversationId) {
            this.conversationId = conversationId;
            return this;
        }
        @Override
        public InfoAreaSeenEvent.Builder subject(@Nullable final String subject) {
            this.subject = subject;
            return this;
        }
        @Override
        public InfoAreaSeenEvent.Builder isNewConversation(@Nullable final Boolean isNewConversation) {
            this.isNewConversation = isNewConversation;
            return this;
        }
        @Override
        public InfoAreaSeenEvent.Builder from(final int from) {
            this.from = from;
            return this;
        }
        @Override
        public InfoAreaSeenEvent.Builder status(final int status) {
            this.status = status;
            return this;
        }
        @Override
        public InfoAreaSeenEvent.Builder extraTrackingData(@Nullable final String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }
        @Override
        public InfoAreaSeenEvent build() {
            // Collects the names of unset required properties, each preceded by a space. With
            // neither set the exception text is "Missing required properties: from status"; with
            // only status missing it ends in ": status".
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
            // The Integer fields unbox to int here, which cannot throw because the checks above
            // have already ruled out null.
            return new AutoValue_InfoAreaSeenEvent(
                    this.infoAreaTitle,
                    this.infoAreaContent,
                    this.infoAreaShowMoreText,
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
