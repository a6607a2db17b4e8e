/*
 * Models one immutable OpenMenuViewEvent as seven optional values plus a required int from, each
 * exposed by an accessor that implements the abstract parent's contract. A nested Builder gathers
 * values and, in build(), fails fast when from was never given, then hands all values to the
 * constructor. The object methods treat the eight values as the event's identity, comparing,
 * hashing and printing them in the same order.
 */
package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

/**
 * Public final fields make the state readable without accessors, and nothing can reassign them
 * after the constructor runs.
 */
public final class AutoValue_OpenMenuViewEvent extends OpenMenuViewEvent {

  public final String itemType;

  public final String itemId;

  public final String partnerId;

  public final String conversationId;

  public final String subject;

  public final Boolean isNewConversation;

  /**
   * This is the only property with a primitive type, so it cannot hold null and is printed,
   * compared and hashed without null handling.
   */
  public final int from;

  public final String extraTrackingData;

  /**
   * Values are assigned as passed. Requiring from is the Builder's job, and nullable properties
   * may stay null.
   */
  public AutoValue_OpenMenuViewEvent(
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
   * Null properties are rendered as null inside the braces rather than being left out.
   */
  @Override
  public String toString() {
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

  /**
   * Equality is decided through the other object's accessors, so any OpenMenuViewEvent with the
   * same eight values is equal to this one. Two nulls count as equal, and from uses a plain int
   * comparison.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof OpenMenuViewEvent) {
      OpenMenuViewEvent that = (OpenMenuViewEvent) o;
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
    // The hash folds in each property by multiplying by 1000003 and XORing its hashCode, using 0
    // for null, in the same order as equals. With itemType null, h is 1000003 after the first
    // property; the next multiply overflows int and gives -721379959 before itemId is mixed in.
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
    // from contributes its int value as is.
    h ^= this.from;
    h *= 1000003;
    h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    return h;
  }

  /**
   * The builder holds mutable state with no synchronization. A setter called twice keeps only its
   * second value, and every setter returns the same builder.
   */
  public static final class Builder extends OpenMenuViewEvent.Builder {
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * Null here means from() was not called; that is the only case build() refuses.
     */
    public Integer from;
    public String extraTrackingData;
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
      // The check covers only from, so missing is either empty or " from", and a builder without
      // from() fails with IllegalStateException("Missing required properties: from").
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // from is unboxed only after it is known to be non-null. A new event is made on every call,
      // and the builder keeps its values for reuse.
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
