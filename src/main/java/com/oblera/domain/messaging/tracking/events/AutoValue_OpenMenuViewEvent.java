/*
 * Holds an immutable OpenMenuViewEvent value with seven nullable properties (item type and id,
 * partner id, conversation id, subject, a three-state new-conversation flag and extra tracking
 * text) and one required int, from. Values reach it only through the nested Builder, whose build()
 * rejects a builder where from was never set and otherwise calls the private constructor with
 * everything collected. equals, hashCode and toString all walk the same eight properties in the
 * same order, so equal contents mean equal events and equal hashes.
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

final class AutoValue_OpenMenuViewEvent extends OpenMenuViewEvent {

  private final String itemType;
  private final String itemId;
  private final String partnerId;
  private final String conversationId;
  private final String subject;
  /**
   * Boxed flag, so null is a valid value alongside true and false.
   */
  private final Boolean isNewConversation;
  /**
   * Required and primitive; the check for whether it was set lives in the Builder, not here.
   */
  private final int from;
  private final String extraTrackingData;

  /**
   * Assigns each argument directly with no validation; reachable only from the Builder's build().
   */
  private AutoValue_OpenMenuViewEvent(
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
    // Renders every property, with null shown literally for any unset nullable value.
    return "OpenMenuViewEvent{"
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
    // Returns early when compared with itself.
    if (o == this) {
      return true;
    }
    // Any object of the abstract event type qualifies, and its values are read through accessors,
    // so the concrete class of the other side is irrelevant.
    if (o instanceof OpenMenuViewEvent) {
      OpenMenuViewEvent that = (OpenMenuViewEvent) o;
      // Per property, null equals only null and a non-null value defers to its own equals.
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
    // For each of the eight properties in order: multiply by 1000003, then XOR in the property's
    // hash, or 0 when it is null. Arithmetic wraps on overflow. Keeping the property set identical
    // to the one in equals is what keeps equal events hashing alike.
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
    // XORs the int directly into the hash.
    h$ ^= from;
    h$ *= 1000003;
    h$ ^= (extraTrackingData == null) ? 0 : extraTrackingData.hashCode();
    return h$;
  }

  /**
   * Accumulates values across chained setter calls without synchronization; build() reads but does
   * not reset them, so the builder can be reused for further events.
   */
  static final class Builder extends OpenMenuViewEvent.Builder {
    private String itemType;
    private String itemId;
    private String partnerId;
    private String conversationId;
    private String subject;
    private Boolean isNewConversation;
    /**
     * Null here means from has not been supplied; a primitive field could not express that.
     */
    private Integer from;
    private String extraTrackingData;
    Builder() {
    }
    @Override
    public OpenMenuViewEvent.Builder itemType(@Nullable String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public OpenMenuViewEvent.Builder itemId(@Nullable String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public OpenMenuViewEvent.Builder partnerId(@Nullable String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public OpenMenuViewEvent.Builder conversationId(@Nullable String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public OpenMenuViewEvent.Builder subject(@Nullable String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public OpenMenuViewEvent.Builder isNewConversation(@Nullable Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public OpenMenuViewEvent.Builder from(int from) {
      // After autoboxing, from is no longer null, so build() accepts it even when the value is 0.
      this.from = from;
      return this;
    }
    @Override
    public OpenMenuViewEvent.Builder extraTrackingData(@Nullable String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public OpenMenuViewEvent build() {
      // from is the only required property, so the text is either left unused or yields Missing
      // required properties: from in the exception.
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // from is unboxed here and cannot be null after the check; nullable properties that were
      // never set arrive as null.
      return new AutoValue_OpenMenuViewEvent(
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
