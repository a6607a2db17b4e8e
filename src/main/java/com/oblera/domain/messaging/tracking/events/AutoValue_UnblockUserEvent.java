/*
 * Holds the concrete, immutable implementation of UnblockUserEvent: nine final fields set once in
 * a private constructor, and accessors that return them. toString, equals and hashCode are all
 * based on the same nine values. Instances are created only through the nested Builder. The
 * Builder buffers values in mutable fields, checks that the two required ints were given, and
 * passes everything to the constructor in declared order. Because equality and hashing cover the
 * same properties, equal events always hash alike and can serve as map keys or set members.
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

final class AutoValue_UnblockUserEvent extends UnblockUserEvent {

  private final String itemType;
  private final String itemId;
  private final String partnerId;
  private final String conversationId;
  private final String subject;
  private final Boolean isNewConversation;
  private final int from;
  private final int status;
  private final String extraTrackingData;

  /**
   * Private, so build() is the only way to obtain an instance. Argument order must match the order
   * in which build() passes the buffered values.
   */
  private AutoValue_UnblockUserEvent(
      @Nullable String itemType,
      @Nullable String itemId,
      @Nullable String partnerId,
      @Nullable String conversationId,
      @Nullable String subject,
      @Nullable Boolean isNewConversation,
      int from,
      int status,
      @Nullable String extraTrackingData) {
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

  /**
   * Prints every property, with null ones shown as the word null. For example, an event with only
   * from=2 and status=1 set reads itemType=null through isNewConversation=null, then from=2,
   * status=1, extraTrackingData=null.
   */
  @Override
  public String toString() {
    return "UnblockUserEvent{"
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
    // Accepts any UnblockUserEvent, not only this class, and reads the other side through its
    // accessors. A nullable field matches when both sides are null or equals() agrees, and the two
    // ints compare with ==.
    if (o instanceof UnblockUserEvent) {
      UnblockUserEvent that = (UnblockUserEvent) o;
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
    // Starts at 1 and, for each property in declaration order, multiplies by 1000003 and XORs in
    // that property's hash, with 0 for null and the raw value for the ints. Int overflow simply
    // wraps. If every string and Boolean is null and from and status are both 0, each XOR adds
    // nothing, so the result is 1 multiplied by 1000003 nine times, wrapped to 32 bits. Because a
    // multiply separates each field, swapping two values between fields changes the hash.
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
    h$ ^= this.status;
    h$ *= 1000003;
    h$ ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    return h$;
  }

  static final class Builder extends UnblockUserEvent.Builder {
    private String itemType;
    private String itemId;
    private String partnerId;
    private String conversationId;
    private String subject;
    private Boolean isNewConversation;
    /**
     * Boxed rather than int, so that null can mark a required property that was never set. build()
     * checks for that null.
     */
    private Integer from;
    private Integer status;
    private String extraTrackingData;
    Builder() {
    }
    /**
     * Each setter overwrites any earlier value and returns this for chaining. Passing null to a
     * nullable property just clears it back to unset.
     */
    @Override
    public UnblockUserEvent.Builder itemType(@Nullable String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public UnblockUserEvent.Builder itemId(@Nullable String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public UnblockUserEvent.Builder partnerId(@Nullable String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public UnblockUserEvent.Builder conversationId(@Nullable String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public UnblockUserEvent.Builder subject(@Nullable String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public UnblockUserEvent.Builder isNewConversation(@Nullable Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public UnblockUserEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public UnblockUserEvent.Builder status(int status) {
      this.status = status;
      return this;
    }
    @Override
    public UnblockUserEvent.Builder extraTrackingData(@Nullable String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public UnblockUserEvent build() {
      // Gathers the name of every required property still null, each with a leading space. With
      // neither set, the exception message reads Missing required properties: from status, and
      // with only status missing it ends in status alone.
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
      // Copies the current values into a new immutable event. The builder can keep changing or
      // build again without affecting events it already produced.
      return new AutoValue_UnblockUserEvent(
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
