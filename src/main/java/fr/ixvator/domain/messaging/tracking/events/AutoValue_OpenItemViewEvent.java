/*
 * Represents one immutable OpenItemViewEvent value with seven nullable properties and a mandatory
 * int from, readable through accessors that override the abstract parent. The nested Builder
 * collects values through chained setters, and build() rejects a missing from before constructing
 * the instance. Value equality, hashing and the text form all cover the same eight properties in
 * one fixed order.
 */
package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

/**
 * The public final fields give direct read access alongside the accessors, and an instance never
 * changes once built.
 */
public final class AutoValue_OpenItemViewEvent extends OpenItemViewEvent {

  public final String itemType;

  public final String itemId;

  public final String partnerId;

  public final String conversationId;

  public final String subject;

  public final Boolean isNewConversation;

  /**
   * This is kept as a primitive here, so from always has a value; the Builder's boxed copy exists
   * only to detect that it was never set.
   */
  public final int from;

  public final String extraTrackingData;

  /**
   * No argument is validated or defaulted here. A null from cannot reach this constructor because
   * the parameter is an int.
   */
  public AutoValue_OpenItemViewEvent(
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

  @SuppressWarnings("checkstyle:JavadocMethod")
  @Nullable
  @Override
  public String itemType() {
    return itemType;
  }

  @SuppressWarnings("checkstyle:JavadocMethod")
  @Nullable
  @Override
  public String itemId() {
    return itemId;
  }

  @SuppressWarnings("checkstyle:JavadocMethod")
  @Nullable
  @Override
  public String partnerId() {
    return partnerId;
  }

  @SuppressWarnings("checkstyle:JavadocMethod")
  @Nullable
  @Override
  public String conversationId() {
    return conversationId;
  }

  @SuppressWarnings("checkstyle:JavadocMethod")
  @Nullable
  @Override
  public String subject() {
    return subject;
  }

  @SuppressWarnings("checkstyle:JavadocMethod")
  @Nullable
  @Override
  public Boolean isNewConversation() {
    return isNewConversation;
  }

  @SuppressWarnings("checkstyle:JavadocMethod")
  @Override
  public int from() {
    return from;
  }

  @SuppressWarnings("checkstyle:JavadocMethod")
  @Nullable
  @Override
  public String extraTrackingData() {
    return extraTrackingData;
  }

  /**
   * Every property is printed, with null values shown literally as null.
   */
  @Override
  public String toString() {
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

  /**
   * Any OpenItemViewEvent can be equal to this one, since the other object is read only through
   * its accessors. Nullable properties match when both sides are null or equals() agrees, and from
   * must be numerically equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OpenItemViewEvent) {
      OpenItemViewEvent that = (OpenItemViewEvent) o;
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
    // This mixes the properties in the same order equals compares them: h is multiplied by
    // 1000003, then a property hash, or 0 for null, is XORed in. For example, with itemType and
    // itemId both null, h goes 1 → 1000003 → -721379959 after the second multiply wraps past the
    // int range.
    int h = 1;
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
    // The primitive from needs no null guard and enters the hash as its raw int value.
    h ^= this.from;
    h *= 1000003;
    h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    return h;
  }

  /**
   * The builder state is plain public mutable fields. Setters may be called in any order and
   * repeated, and the latest value for a property is the one build() uses.
   */
  public static final class Builder extends OpenItemViewEvent.Builder {
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * An Integer rather than an int, so the unset state shows up as null.
     */
    public Integer from;
    public String extraTrackingData;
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
      // Only from is required, so missing ends up either empty or " from". In the second case an
      // IllegalStateException reports "Missing required properties: from".
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing this.from is safe after the null check. The builder is left unchanged, so build()
      // can be called again to get another equal but distinct event.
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
