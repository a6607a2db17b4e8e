/*
 * Holds an immutable OpenItemViewEvent value made of seven nullable properties (item type and id,
 * partner id, conversation id, subject, a three-state new-conversation flag and extra tracking
 * text) and one required int, from. The nested Builder is the only way to create one: callers
 * chain setters, then build() verifies that from was supplied and hands all values to the private
 * constructor. equals and hashCode both cover every property, so events with identical contents
 * are interchangeable in sets and maps, and toString lists every property by name.
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

final class AutoValue_OpenItemViewEvent extends OpenItemViewEvent {

  private final String itemType;
  private final String itemId;
  private final String partnerId;
  private final String conversationId;
  private final String subject;
  /**
   * Nullable Boolean: null, true and false are three distinct stored states.
   */
  private final Boolean isNewConversation;
  /**
   * Always holds a number; the builder's boxed copy is what tracks whether it was supplied.
   */
  private final int from;
  private final String extraTrackingData;

  /**
   * Stores the arguments unchanged and validates nothing; only build() reaches it, after
   * confirming from was set.
   */
  private AutoValue_OpenItemViewEvent(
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
    // Lists all eight properties in declaration order; unset nullable ones appear as null.
    return "OpenItemViewEvent{"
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
    // Same-instance check that skips the property comparisons.
    if (o == this) {
      return true;
    }
    // Matches against the abstract type, not this class, and reads the other object only through
    // its accessors, so another implementation with the same values also counts as equal.
    if (o instanceof OpenItemViewEvent) {
      OpenItemViewEvent that = (OpenItemViewEvent) o;
      // Null-safe comparison per property: two nulls match, one null against a value does not,
      // otherwise equals decides.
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
    // Multiply-then-XOR over every property in declaration order, with 1000003 as the multiplier
    // and 0 standing for null; overflow wraps without error. Because equals compares the same
    // properties, equal events always yield equal hashes.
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
    // from contributes its raw int value, with no boxing.
    h$ ^= from;
    h$ *= 1000003;
    h$ ^= (extraTrackingData == null) ? 0 : extraTrackingData.hashCode();
    return h$;
  }

  /**
   * Holds values between setter calls; each setter returns this, and build() does not clear
   * anything, so repeated builds yield equal events unless setters are called again. It has no
   * synchronization.
   */
  static final class Builder extends OpenItemViewEvent.Builder {
    private String itemType;
    private String itemId;
    private String partnerId;
    private String conversationId;
    private String subject;
    private Boolean isNewConversation;
    /**
     * Integer instead of int, so an unset value stays null and can be detected by build().
     */
    private Integer from;
    private String extraTrackingData;
    Builder() {
    }
    @Override
    public OpenItemViewEvent.Builder itemType(@Nullable String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder itemId(@Nullable String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder partnerId(@Nullable String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder conversationId(@Nullable String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder subject(@Nullable String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder isNewConversation(@Nullable Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder from(int from) {
      // Boxes the value, marking from as supplied; 0 counts as supplied.
      this.from = from;
      return this;
    }
    @Override
    public OpenItemViewEvent.Builder extraTrackingData(@Nullable String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public OpenItemViewEvent build() {
      // Builds a list of unset required properties; with from as the sole entry, a missing value
      // produces Missing required properties: from.
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Safe to unbox from here, since a null value would have thrown above; every unset nullable
      // property is passed as null.
      return new AutoValue_OpenItemViewEvent(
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
