/*
 * Provides the concrete, immutable ViewPresentedEvent: eight final fields assigned once in a
 * private constructor, and accessors returning them. toString, equals and hashCode are computed
 * over the same eight values. It stores no status field, so from is its only required property.
 * The nested Builder gathers values in mutable fields and rejects a build when from is unset.
 * Otherwise it hands the values to the constructor in declared order.
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

final class AutoValue_ViewPresentedEvent extends ViewPresentedEvent {

  private final String itemType;
  private final String itemId;
  private final String partnerId;
  private final String conversationId;
  private final String subject;
  private final Boolean isNewConversation;
  private final int from;
  private final String extraTrackingData;

  /**
   * Private, so instances come only from Builder.build(). The parameter order must line up with
   * the values build() passes.
   */
  private AutoValue_ViewPresentedEvent(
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

  /**
   * Lists all eight properties, with unset nullable ones shown as null. For example, an event
   * built with only from(3) ends with from=3, extraTrackingData=null.
   */
  @Override
  public String toString() {
    return "ViewPresentedEvent{"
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
    // Compares against any ViewPresentedEvent through its accessors. Nullable fields match when
    // both are null or equals() agrees, and from compares with ==.
    if (o instanceof ViewPresentedEvent) {
      ViewPresentedEvent that = (ViewPresentedEvent) o;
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
    // Uses the same multiply-then-XOR scheme over eight properties: start at 1, then before each
    // property multiply by 1000003 and XOR in its hash, with 0 for null and the raw int for from.
    // Setting only itemType changes the value from the first XOR onward. That difference is then
    // carried through seven more multiplies, with int overflow wrapping.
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
    h$ ^= this.from;
    h$ *= 1000003;
    h$ ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    return h$;
  }

  static final class Builder extends ViewPresentedEvent.Builder {
    private String itemType;
    private String itemId;
    private String partnerId;
    private String conversationId;
    private String subject;
    private Boolean isNewConversation;
    /**
     * Boxed so that null means from was never set, which is the one condition build() checks.
     */
    private Integer from;
    private String extraTrackingData;
    Builder() {
    }
    /**
     * Setters overwrite any previous value and return this, so calls can be chained in any order.
     */
    @Override
    public ViewPresentedEvent.Builder itemType(@Nullable String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public ViewPresentedEvent.Builder itemId(@Nullable String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public ViewPresentedEvent.Builder partnerId(@Nullable String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public ViewPresentedEvent.Builder conversationId(@Nullable String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public ViewPresentedEvent.Builder subject(@Nullable String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public ViewPresentedEvent.Builder isNewConversation(@Nullable Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public ViewPresentedEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public ViewPresentedEvent.Builder extraTrackingData(@Nullable String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public ViewPresentedEvent build() {
      // Only from is required here. A builder without it throws IllegalStateException with the
      // message Missing required properties: from.
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Creates a fresh immutable event from the builder's current values. Later setter calls on
      // the same builder do not alter it.
      return new AutoValue_ViewPresentedEvent(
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
