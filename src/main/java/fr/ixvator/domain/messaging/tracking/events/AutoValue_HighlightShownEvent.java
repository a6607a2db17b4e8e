/*
 * Holds one highlight-shown tracking event as final fields, with accessors, value equality,
 * hashing and a text form, plus a nested Builder that collects values before construction. Callers
 * set properties on the Builder in any order and then call build. Build checks that viewType and
 * from were set and passes every value to the constructor. Equality and hashing read through the
 * accessors, so they compare this object with any HighlightShownEvent, not only this class.
 */
package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

/**
 * No field can be reassigned after construction because each is final; the nullable references
 * keep whatever value or null the caller passed.
 */
public final class AutoValue_HighlightShownEvent extends HighlightShownEvent {
  /**
   * viewType and from are primitive ints with no null state, so the Builder uses boxed Integer
   * fields to tell whether they were set.
   */
  public final int viewType;
  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  public final Boolean isNewConversation;
  public final int from;
  public final String extraTrackingData;

  /**
   * Stores the arguments as given with no checks; only the two ints must be supplied, and the
   * seven nullable references may be null.
   */
  public AutoValue_HighlightShownEvent(
      final int viewType,
      @Nullable final String itemType,
      @Nullable final String itemId,
      @Nullable final String partnerId,
      @Nullable final String conversationId,
      @Nullable final String subject,
      @Nullable final Boolean isNewConversation,
      final int from,
      @Nullable final String extraTrackingData) {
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

  @Override
  public int from() {
    return from;
  }

  @Override
  @Nullable
  public String extraTrackingData() {
    return extraTrackingData;
  }

  @Override
  public String toString() {
    // Fields appear in declaration order and a null prints as the text null, so viewType 2 with no
    // itemType begins HighlightShownEvent{viewType=2, itemType=null, ...}.
    return "HighlightShownEvent{"
        + "viewType=" + viewType() + ", "
        + "itemType=" + itemType() + ", "
        + "itemId=" + itemId() + ", "
        + "partnerId=" + partnerId() + ", "
        + "conversationId=" + conversationId() + ", "
        + "subject=" + subject() + ", "
        + "isNewConversation=" + isNewConversation() + ", "
        + "from=" + from() + ", "
        + "extraTrackingData=" + extraTrackingData()
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Matching on the abstract type and reading through accessors lets this equal another
    // HighlightShownEvent implementation that holds the same values; a null or unrelated argument
    // falls through to false.
    if (o instanceof HighlightShownEvent) {
      final HighlightShownEvent that = (HighlightShownEvent) o;
      // The ints compare with ==; each nullable reference matches only when both sides are null or
      // equals returns true, so Boolean values compare by content rather than identity.
      return this.viewType() == that.viewType()
           && (this.itemType() == null ? that.itemType() == null : this.itemType().equals(that.itemType()))
           && (this.itemId() == null ? that.itemId() == null : this.itemId().equals(that.itemId()))
           && (this.partnerId() == null ? that.partnerId() == null : this.partnerId().equals(that.partnerId()))
           && (this.conversationId() == null ? that.conversationId() == null : this.conversationId().equals(that.conversationId()))
           && (this.subject() == null ? that.subject() == null : this.subject().equals(that.subject()))
           && (this.isNewConversation() == null ? that.isNewConversation() == null : this.isNewConversation().equals(that.isNewConversation()))
           && this.from() == that.from()
           && (this.extraTrackingData() == null ? that.extraTrackingData() == null : this.extraTrackingData().equals(that.extraTrackingData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and then
    // XORs in that field's hash, with null contributing 0; int overflow simply wraps. For viewType
    // 2 the first step gives 1 * 1000003 = 1000003, and 1000003 ^ 2 = 1000001.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.viewType();
    h$ *= 1000003;
    h$ ^= (this.itemType() == null) ? 0 : this.itemType().hashCode();
    h$ *= 1000003;
    h$ ^= (this.itemId() == null) ? 0 : this.itemId().hashCode();
    h$ *= 1000003;
    h$ ^= (this.partnerId() == null) ? 0 : this.partnerId().hashCode();
    h$ *= 1000003;
    h$ ^= (this.conversationId() == null) ? 0 : this.conversationId().hashCode();
    h$ *= 1000003;
    h$ ^= (this.subject() == null) ? 0 : this.subject().hashCode();
    h$ *= 1000003;
    h$ ^= (this.isNewConversation() == null) ? 0 : this.isNewConversation().hashCode();
    h$ *= 1000003;
    h$ ^= this.from();
    h$ *= 1000003;
    h$ ^= (this.extraTrackingData() == null) ? 0 : this.extraTrackingData().hashCode();
    return h$;
  }

  /**
   * Holds property values in public mutable fields; each setter overwrites the previous value and
   * returns this, so calls chain and can repeat, with the last call winning.
   */
  public static final class Builder extends HighlightShownEvent.Builder {
    /**
     * Boxed Integer lets build tell an unset viewType or from (null) apart from a value that was
     * explicitly set to 0.
     */
    public Integer viewType;
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    public Integer from;
    public String extraTrackingData;
    @Override
    public HighlightShownEvent.Builder viewType(final int viewType) {
      this.viewType = viewType;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder itemType(final String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder itemId(final String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder partnerId(final String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder conversationId(final String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder subject(final String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder isNewConversation(final Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder from(final int from) {
      this.from = from;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder extraTrackingData(final String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public HighlightShownEvent build() {
      // Appends the name of each unset required property so that one exception reports all of
      // them; with neither property set the message reads Missing required properties: viewType
      // from.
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
      // Unboxing viewType and from here cannot hit null because the check above throws first; the
      // Builder keeps its values, so calling build again yields an equal event.
      return new AutoValue_HighlightShownEvent(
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
