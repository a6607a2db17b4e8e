/*
 * Holds an immutable record of a move from the inbox into a conversation. It carries seven
 * nullable values (item type and id, partner id, conversation id, subject, a three-state
 * new-conversation flag and extra tracking text) plus one required int, from. Instances come only
 * from the nested Builder: its setters fill mutable fields, and build() checks that from was set
 * before passing every value to the private constructor. Equality and hashing use all eight
 * properties, so two events built from the same inputs compare equal and behave as one key in
 * hash-based collections.
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

final class AutoValue_NavigateFromInboxToConversationEvent extends NavigateFromInboxToConversationEvent {

  private final String itemType;
  private final String itemId;
  private final String partnerId;
  private final String conversationId;
  private final String subject;
  /**
   * Boxed so it can hold null as a third state besides true and false, and compared with equals
   * rather than identity.
   */
  private final Boolean isNewConversation;
  /**
   * Primitive, so it always holds a number; build() refuses to create an event when the builder's
   * copy was never set.
   */
  private final int from;
  private final String extraTrackingData;

  /**
   * Private and without checks: every argument is stored as given, so the presence of from is
   * enforced only by the Builder that calls this.
   */
  private AutoValue_NavigateFromInboxToConversationEvent(
      @Nullable String itemType,
      @Nullable String itemId,
      @Nullable String partnerId,
      @Nullable String conversationId,
      @Nullable String subject,
      @Nullable Boolean isNewConversation,
      int from,
      @Nullable String extraTrackingData) {
    this.itemType = itemType;
    this.itemId = itemId;
    this.partnerId = partnerId;
    this.conversationId = conversationId;
    this.subject = subject;
    this.isNewConversation = isNewConversation;
    this.from = from;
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

  @Nullable
  @Override
  public String extraTrackingData() {
    return extraTrackingData;
  }

  @Override
  public String toString() {
    // A null property renders as the text null, for example itemType=null, and from prints as a
    // plain number.
    return "NavigateFromInboxToConversationEvent{"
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
    // Identity shortcut before the property-by-property comparison.
    if (o == this) {
      return true;
    }
    // Accepts any implementation of the abstract event type and reads the other side through its
    // accessors, so equality does not depend on the concrete class.
    if (o instanceof NavigateFromInboxToConversationEvent) {
      NavigateFromInboxToConversationEvent that = (NavigateFromInboxToConversationEvent) o;
      // Each nullable property matches when both sides are null or when equals agrees; a null on
      // only one side makes the whole result false.
      return ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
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
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
    // that property's hash, using 0 for null; int overflow wraps silently, and because order
    // matters, swapping two values usually changes the result. Equal events hash alike because the
    // same properties feed both methods.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (itemType == null) ? 0 : itemType.hashCode();
    h$ *= 1000003;
    h$ ^= (itemId == null) ? 0 : itemId.hashCode();
    h$ *= 1000003;
    h$ ^= (partnerId == null) ? 0 : partnerId.hashCode();
    h$ *= 1000003;
    h$ ^= (conversationId == null) ? 0 : conversationId.hashCode();
    h$ *= 1000003;
    h$ ^= (subject == null) ? 0 : subject.hashCode();
    h$ *= 1000003;
    h$ ^= (isNewConversation == null) ? 0 : isNewConversation.hashCode();
    h$ *= 1000003;
    // The int is mixed in directly, so from=5 XORs 5 into the running value.
    h$ ^= from;
    h$ *= 1000003;
    h$ ^= (extraTrackingData == null) ? 0 : extraTrackingData.hashCode();
    return h$;
  }

  /**
   * Mutable and unsynchronized: setters overwrite fields and return this for chaining, and build()
   * leaves the fields in place, so one builder can produce several equal events or be changed
   * between builds.
   */
  static final class Builder extends NavigateFromInboxToConversationEvent.Builder {
    private String itemType;
    private String itemId;
    private String partnerId;
    private String conversationId;
    private String subject;
    private Boolean isNewConversation;
    /**
     * Boxed so that null marks a value never set, which a primitive int could not tell apart from
     * an explicit 0.
     */
    private Integer from;
    private String extraTrackingData;
    Builder() {
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder itemType(@Nullable String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder itemId(@Nullable String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder partnerId(@Nullable String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder conversationId(@Nullable String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder subject(@Nullable String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder isNewConversation(@Nullable Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder from(int from) {
      // Autoboxes the argument; once this is called, build() no longer reports from as missing,
      // even when the value is 0.
      this.from = from;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent.Builder extraTrackingData(@Nullable String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public NavigateFromInboxToConversationEvent build() {
      // Collects the names of unset required properties; from is the only one checked, so either
      // nothing is thrown or the message reads Missing required properties: from.
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes from, which the check above guarantees is non-null; nullable properties whose
      // setters were never called pass through as null.
      return new AutoValue_NavigateFromInboxToConversationEvent(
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
