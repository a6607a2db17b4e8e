/*
 * Stores the values of one delete-conversation tracking event and answers
 * DeleteConversationEvent's accessors, equality, hashing and string form from them. The only way
 * to get an instance is the nested Builder. Properties are set in any order, and build() refuses
 * to proceed unless from and status were supplied, then hands all nine values to the private
 * constructor. Seven properties may remain null. Fields are final and assigned once, so equality
 * and hash stay stable for the object's lifetime.
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

final class AutoValue_DeleteConversationEvent extends DeleteConversationEvent {

    private final String itemType;
    private final String itemId;
    private final String partnerId;
    private final String conversationId;
    private final String subject;
    /**
     * A Boolean, not a boolean, so "not set" (null) stays distinct from false.
     */
    private final Boolean isNewConversation;
    /**
     * Stored as int, so a built event always has a value for from and status; the nullable
     * tracking lives only in the Builder.
     */
    private final int from;
    private final int status;
    private final String extraTrackingData;

    /**
     * Reachable only from Builder.build(). Both int parameters are filled by unboxing the
     * builder's Integer fields, which build() checks first.
     */
    private AutoValue_DeleteConversationEvent(@Nullable String itemType, @Nullable String itemId, @Nullable String partnerId, @Nullable String conversationId, @Nullable String subject, @Nullable Boolean isNewConversation, int from, int status, @Nullable String extraTrackingData) {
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
    @Override
    public String itemType() {
        return itemType;
    }

    @Nullable
    @Override
    public String itemId() {
        return itemId;
    }

    @Nullable
    @Override
    public String partnerId() {
        return partnerId;
    }

    @Nullable
    @Override
    public String conversationId() {
        return conversationId;
    }

    @Nullable
    @Override
    public String subject() {
        return subject;
    }

    @Nullable
    @Override
    public Boolean isNewConversation() {
        return isNewConversation;
    }

    @Override
    public int from() {
        return from;
    }

    @Override
    public int status() {
        return status;
    }

    @Nullable
    @Override
    public String extraTrackingData() {
        return extraTrackingData;
    }

    @Override
    public String toString() {
        // A null property prints as null instead of being skipped, and the label uses the abstract
        // type name rather than this class's name.
        return "DeleteConversationEvent{"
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
        // Equality is defined against the DeleteConversationEvent type, so another subclass
        // holding the same values also compares equal; null or any other type yields false.
        if (o instanceof DeleteConversationEvent) {
            DeleteConversationEvent that = (DeleteConversationEvent) o;
            // Nullable fields count as equal when both are null or their equals() agrees; the two
            // ints use ==. For example, isNewConversation null versus false is unequal.
            return ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
                    && ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()))
                    && ((this.partnerId == null) ? (that.partnerId() == null) : this.partnerId.equals(that.partnerId()))
                    && ((this.conversationId == null) ? (that.conversationId() == null) : this.conversationId.equals(that.conversationId()))
                    && ((this.subject == null) ? (that.subject() == null) : this.subject.equals(that.subject()))
                    && ((this.isNewConversation == null) ? (that.isNewConversation() == null) : this.isNewConversation.equals(that.isNewConversation()))
                    && (this.from == that.from())
                    && (this.status == that.status())
                    && ((this.extraTrackingData == null) ? (that.extraTrackingData() == null) : this.extraTrackingData.equals(that.extraTrackingData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hash built field by field: multiply the running value by 1000003, then XOR in the next
        // field's hash, using 0 for null. This covers the same nine fields in the same order as
        // equals, which keeps equal events at equal hashes.
        int h$ = 1;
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
        // A primitive int contributes its own value unchanged.
        h$ ^= from;
        h$ *= 1000003;
        h$ ^= status;
        h$ *= 1000003;
        h$ ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
        return h$;
    }

    /**
     * Setters store values without checking and return this, so calls chain and a repeated setter
     * replaces the earlier value.
     */
    static final class Builder extends DeleteConversationEvent.Builder {
        private String itemType;
        private String itemId;
        private String partnerId;
        private String conversationId;
        private String subject;
        private Boolean isNewConversation;
        /**
         * Kept as Integer so null marks a property that was never set; int would silently default
         * to 0.
         */
        private Integer from;
        private Integer status;
        private String extraTrackingData;

        Builder() {
        }

        @Override
        public DeleteConversationEvent.Builder itemType(@Nullable String itemType) {
            this.itemType = itemType;
            return this;
        }

        @Override
        public DeleteConversationEvent.Builder itemId(@Nullable String itemId) {
            this.itemId = itemId;
            return this;
        }

        @Override
        public DeleteConversationEvent.Builder partnerId(@Nullable String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        @Override
        public DeleteConversationEvent.Builder conversationId(@Nullable String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public DeleteConversationEvent.Builder subject(@Nullable String subject) {
            this.subject = subject;
            return this;
        }

        @Override
        public DeleteConversationEvent.Builder isNewConversation(@Nullable Boolean isNewConversation) {
            this.isNewConversation = isNewConversation;
            return this;
        }

        @Override
        public DeleteConversationEvent.Builder from(int from) {
            this.from = from;
            return this;
        }

        @Override
        public DeleteConversationEvent.Builder status(int status) {
            this.status = status;
            return this;
        }

        @Override
        public DeleteConversationEvent.Builder extraTrackingData(@Nullable String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }

        @Override
        public DeleteConversationEvent build() {
            // Builds a list of unset required names, each prefixed with a space. Missing from
            // alone gives "Missing required properties: from", and missing both gives " from
            // status" after the colon.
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
            // The null check above guarantees the unboxing of from and status succeeds. Builder
            // state is not cleared, so calling build() again creates another instance equal to
            // this one.
            return new AutoValue_DeleteConversationEvent(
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
