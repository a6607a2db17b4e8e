/*
 * Holds one immutable highlight-shown tracking event and the Builder that assembles it. Callers
 * set properties on the Builder in any order, then call build. build rejects the event unless
 * viewType and from were both set; otherwise it passes every value unchanged to the private
 * constructor, and the other seven properties may stay null. equals and hashCode read the same
 * nine properties in the same order, so events with equal values compare equal and hash alike.
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

/**
 * Instances come only from Builder.build because the constructor is private, and the accessors
 * just return the stored fields, so an event never changes after it is built.
 */
final class AutoValue_HighlightShownEvent extends HighlightShownEvent {

  /**
   * viewType and from are primitives here, so a built event always holds a value for them; the
   * Builder tracks whether they were set by keeping them boxed.
   */
  private final int viewType;
  private final String itemType;
  private final String itemId;
  private final String partnerId;
  private final String conversationId;
  private final String subject;
  private final Boolean isNewConversation;
  private final int from;
  private final String extraTrackingData;

  /**
   * Stores each argument as given, without checks; the required-property check happens in
   * Builder.build before this is reached.
   */
  private AutoValue_HighlightShownEvent(
      int viewType,
      @Nullable String itemType,
      @Nullable String itemId,
      @Nullable String partnerId,
      @Nullable String conversationId,
      @Nullable String subject,
      @Nullable Boolean isNewConversation,
      int from,
      @Nullable String extraTrackingData) {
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

  /**
   * Lists the properties in declaration order; a null property prints as the word null, for
   * example itemType=null.
   */
  @Override
  public String toString() {
    return "HighlightShownEvent{"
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
    // Matches against the abstract type and reads the other side through its accessors, so any
    // HighlightShownEvent with the same values is equal; a null argument fails instanceof and
    // yields false.
    if (o instanceof HighlightShownEvent) {
      HighlightShownEvent that = (HighlightShownEvent) o;
      // A nullable property counts as equal when both sides are null or when equals holds; null on
      // only one side makes the events differ.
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
    // Starts at 1, then for each property in order multiplies by 1000003 and XORs in that
    // property's hash, with null adding 0; overflow wraps silently. For viewType 2, the first two
    // steps give 1000003 XOR 2 = 1000001.
    int h = 1;
    h *= 1000003;
    h ^= this.viewType;
    h *= 1000003;
    h ^= (itemType == null) ? 0 : this.itemType.hashCode();
    h *= 1000003;
    h ^= (itemId == null) ? 0 : this.itemId.hashCode();
    h *= 1000003;
    h ^= (partnerId == null) ? 0 : this.partnerId.hashCode();
    h *= 1000003;
    h ^= (conversationId == null) ? 0 : this.conversationId.hashCode();
    h *= 1000003;
    h ^= (subject == null) ? 0 : this.subject.hashCode();
    h *= 1000003;
    h ^= (isNewConversation == null) ? 0 : this.isNewConversation.hashCode();
    h *= 1000003;
    h ^= this.from;
    h *= 1000003;
    h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    return h;
  }

  /**
   * Collects values before build; viewType and from are boxed, so null means never set, which
   * build reports as missing.
   */
  static final class Builder extends HighlightShownEvent.Builder {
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
    /**
     * Each setter overwrites any earlier value and returns this, so calls can be chained.
     */
    @Override
    public HighlightShownEvent.Builder viewType(int viewType) {
      this.viewType = viewType;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder itemType(@Nullable String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder itemId(@Nullable String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder partnerId(@Nullable String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder conversationId(@Nullable String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder subject(@Nullable String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder isNewConversation(@Nullable Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public HighlightShownEvent.Builder extraTrackingData(@Nullable String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public HighlightShownEvent build() {
      // Appends the name of each unset required property with a leading space. With both unset,
      // the message reads Missing required properties: viewType from.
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
      // Unboxing viewType and from happens only after the check above, so neither is null here;
      // build leaves the Builder's fields as they are, so calling it again yields an equal event.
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
