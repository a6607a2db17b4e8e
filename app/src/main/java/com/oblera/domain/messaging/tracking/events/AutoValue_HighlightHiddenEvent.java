/*
 * Represents a highlight-hidden tracking event as an immutable value, supplying
 * HighlightHiddenEvent's accessors plus equals, hashCode and toString. Construction goes through
 * the nested Builder only. Values are set in any order, and build() requires viewType and from,
 * then passes all nine fields to the private constructor. Unlike the other event shapes here, this
 * one has viewType and no status. The other seven properties may be left null.
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

final class AutoValue_HighlightHiddenEvent extends HighlightHiddenEvent {

    /**
     * viewType and from are the two primitive fields, so every built instance has concrete numbers
     * for both.
     */
    private final int viewType;
    private final String itemType;
    private final String itemId;
    private final String partnerId;
    private final String conversationId;
    private final String subject;
    /**
     * Boxed so an unset value stays null rather than becoming false.
     */
    private final Boolean isNewConversation;
    private final int from;
    private final String extraTrackingData;

    /**
     * The constructor is private, so only the Builder can call it, and it receives viewType and
     * from as already-unboxed ints.
     */
    private AutoValue_HighlightHiddenEvent(int viewType, @Nullable String itemType, @Nullable String itemId, @Nullable String partnerId, @Nullable String conversationId, @Nullable String subject, @Nullable Boolean isNewConversation, int from, @Nullable String extraTrackingData) {
        this.viewType = viewType;
        this.itemType = itemType;
        this.itemId = itemId;
        this.partnerId = partnerId;
        this.conversationId = conversationId;
        this.subject = subject;
        this.isNewConversation = isNewConversation;
        this.from = from;
        this.extraTrackingData = extraTrackingData;
    }

    @Override
    public int viewType() {
        return viewType;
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

    @Nullable
    @Override
    public String extraTrackingData() {
        return extraTrackingData;
    }

    @Override
    public String toString() {
        // viewType is printed first, matching field order, and null values print as the text null.
        return "HighlightHiddenEvent{"
                + "viewType=" + viewType + ", "
                + "itemType=" + itemType + ", "
                + "itemId=" + itemId + ", "
                + "partnerId=" + partnerId + ", "
                + "conversationId=" + conversationId + ", "
                + "subject=" + subject + ", "
                + "isNewConversation=" + isNewConversation + ", "
                + "from=" + from + ", "
                + "extraTrackingData=" + extraTrackingData
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches against the HighlightHiddenEvent type through its accessors, so equal values in
        // any implementation count as equal; null fails the instanceof test.
        if (o instanceof HighlightHiddenEvent) {
            HighlightHiddenEvent that = (HighlightHiddenEvent) o;
            // viewType is compared first with ==, then the nullable fields, where null equals only
            // null. Example: same values but viewType 1 versus 2 gives false.
            return (this.viewType == that.viewType())
                    && ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
                    && ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()))
                    && ((this.partnerId == null) ? (that.partnerId() == null) : this.partnerId.equals(that.partnerId()))
                    && ((this.conversationId == null) ? (that.conversationId() == null) : this.conversationId.equals(that.conversationId()))
                    && ((this.subject == null) ? (that.subject() == null) : this.subject.equals(that.subject()))
                    && ((this.isNewConversation == null) ? (that.isNewConversation() == null) : this.isNewConversation.equals(that.isNewConversation()))
                    && (this.from == that.from())
                    && ((this.extraTrackingData == null) ? (that.extraTrackingData() == null) : this.extraTrackingData.equals(that.extraTrackingData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Seed 1, then for each field multiply by 1000003 and XOR that field's hash, treating null
        // as 0, with overflow wrapping. The field order and set mirror equals so equal events
        // share a hash.
        int h$ = 1;
        h$ *= 1000003;
        // Integer fields are mixed in as their raw value.
        h$ ^= viewType;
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
        h$ ^= from;
        h$ *= 1000003;
        h$ ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
        return h$;
    }

    /**
     * Setters accept anything, including null for the reference properties, replace any prior
     * value and return this; validation waits for build().
     */
    static final class Builder extends HighlightHiddenEvent.Builder {
        /**
         * Integer so that null records "never set"; an int would read as 0 and let a missing
         * viewType pass.
         */
        private Integer viewType;
        private String itemType;
        private String itemId;
        private String partnerId;
        private String conversationId;
        private String subject;
        private Boolean isNewConversation;
        private Integer from;
        private String extraTrackingData;

        Builder() {
        }

        @Override
        public HighlightHiddenEvent.Builder viewType(int viewType) {
            this.viewType = viewType;
            return this;
        }

        @Override
        public HighlightHiddenEvent.Builder itemType(@Nullable String itemType) {
            this.itemType = itemType;
            return this;
        }

        @Override
        public HighlightHiddenEvent.Builder itemId(@Nullable String itemId) {
            this.itemId = itemId;
            return this;
        }

        @Override
        public HighlightHiddenEvent.Builder partnerId(@Nullable String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        @Override
        public HighlightHiddenEvent.Builder conversationId(@Nullable String conversationId) {
            this.conversationId = conversationId;
            return this;
        }

        @Override
        public HighlightHiddenEvent.Builder subject(@Nullable String subject) {
            this.subject = subject;
            return this;
        }

        @Override
        public HighlightHiddenEvent.Builder isNewConversation(@Nullable Boolean isNewConversation) {
            this.isNewConversation = isNewConversation;
            return this;
        }

        @Override
        public HighlightHiddenEvent.Builder from(int from) {
            this.from = from;
            return this;
        }

        @Override
        public HighlightHiddenEvent.Builder extraTrackingData(@Nullable String extraTrackingData) {
            this.extraTrackingData = extraTrackingData;
            return this;
        }

        @Override
        public HighlightHiddenEvent build() {
            // Each missing required name is appended with a leading space. Skipping viewType alone
            // throws "Missing required properties: viewType", and skipping both lists " viewType
            // from".
            String missing = "";
            if (this.viewType == null) {
                missing += " viewType";
            }
            if (this.from == null) {
                missing += " from";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Both unboxings succeed because of the check above. Calling build() again on the same
            // builder produces a fresh instance equal to the first, since builder fields are left
            // untouched.
            return new AutoValue_HighlightHiddenEvent(
                    this.viewType,
                    this.itemType,
                    this.itemId,
                    this.partnerId,
                    this.conversationId,
                    this.subject,
                    this.isNewConversation,
                    this.from,
                    this.extraTrackingData);
        }
    }

}
