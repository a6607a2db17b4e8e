/*
 * Holds one fixed set of values for a block-user tracking event and implements BlockUserEvent's
 * accessors, value equality, hashing and text form over them. Instances come only from the nested
 * Builder. Callers set properties in any order, then build() checks that from and status were
 * given and passes all nine values to the private constructor. The other seven properties may stay
 * null. All fields are final and set once, so an instance's hash never changes and it can serve as
 * a map or set key.
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

final class AutoValue_BlockUserEvent extends BlockUserEvent {

    private final String itemType;
    private final String itemId;
    private final String partnerId;
    private final String conversationId;
    private final String subject;
    /**
     * Boxed, so it has three states: true, false, or null when the builder never set it.
     */
    private final Boolean isNewConversation;
    /**
     * from and status are primitives, so every built instance carries a number for both, even
     * though the builder tracks them as nullable.
     */
    private final int from;
    private final int status;
    private final String extraTrackingData;

    /**
     * Private, so the Builder is the only way to create one. It takes from and status as int,
     * which is why build() unboxes them only after checking they were set.
     */
    private AutoValue_BlockUserEvent(@Nullable String itemType, @Nullable String itemId, @Nullable String partnerId, @Nullable String conversationId, @Nullable String subject, @Nullable Boolean isNewConversation, int from, int status, @Nullable String extraTrackingData) {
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
        // Null properties print as the word null, so an unset itemId appears as itemId=null rather
        // than being left out. The prefix names the abstract type, not this class.
        return "BlockUserEvent{"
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
        // Accepts any BlockUserEvent, not just this class, and reads the other side through its
        // accessors; a null argument fails instanceof and returns false.
        if (o instanceof BlockUserEvent) {
            BlockUserEvent that = (BlockUserEvent) o;
            // Each nullable field matches when both sides are null or equals() holds, while from
            // and status compare with ==. Example: itemId null here and "42" on the other side
            // gives false.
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
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // with null counting as 0; int overflow simply wraps. The fields go in the same order and
        // set as in equals, so equal events hash alike.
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
        // An int property is XORed in directly as its own hash.
        h$ ^= from;
        h$ *= 1000003;
        h$ ^= status;
        h$ *= 1000003;
        h$ ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
        return h$;
    }

    /**
     * Mutable collector: each setter overwrites any earlier value and returns this for chaining,
     * and nothing is checked until build().
     */
    static final class Builder extends BlockUserEvent.Builder {
        private String itemType;
        private String itemId;
        private String partnerId;
        private String conversationId;
        private String subject;
        private Boolean isNewConversation;
        /**
         * Integer rather than int so null can mean never set; a primitive would default to 0 and
         * hide a missing value.
         */
        private Integer from;
        private Integer status;
        private String extraTrackingData;

        Builder() {
        }

        @Override
        public BlockUserEvent.Builder itemType(@Nullable String itemType) {
            this.itemType = itemType;
            return this;
        }

        @Override
        public BlockUserEvent.Builder itemId(@Nullable String itemId) {
            this.itemId = itemId;
            return this;
        }

        @Override
        public BlockUserEvent.Builder partnerId(@Nullable String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        @Override
        public BlockUserEvent.Builder conversationId(@Nullable String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public BlockUserEvent.Builder subject(@Nullable String subject) {
            this.subject = subject;
            return this;
        }

        @Override
        public BlockUserEvent.Builder isNewConversation(@Nullable Boolean isNewConversation) {
            this.isNewConversation = isNewConversation;
            return this;
        }

        @Override
        public BlockUserEvent.Builder from(int from) {
            this.from = from;
            return this;
        }

        @Override
        public BlockUserEvent.Builder status(int status) {
            this.status = status;
            return this;
        }

        @Override
        public BlockUserEvent.Builder extraTrackingData(@Nullable String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }

        @Override
        public BlockUserEvent build() {
            // Each unset required property is appended with a leading space. Leaving out only
            // status throws "Missing required properties: status", and leaving out both lists "
            // from status".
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
            // Unboxing from and status cannot throw here because the check above rejected null.
            // The builder keeps its values, so a second build() returns a new, equal event.
            return new AutoValue_BlockUserEvent(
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
