/*
 * Holds the values of a view-presented tracking event as an immutable implementation of
 * ViewPresentedEvent, with value-based equality, hashing and string form over all eight
 * properties. Instances come either from the constructor directly or from the nested Builder. Each
 * Builder setter stores one value and returns the builder for chaining, and build() checks that
 * from was set before passing every stored value to the constructor. Every property except from
 * may be null.
 */
package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

public final class AutoValue_ViewPresentedEvent extends ViewPresentedEvent {

  public final String itemType;

  public final String itemId;

  public final String partnerId;

  public final String conversationId;

  public final String subject;

  public final Boolean isNewConversation;

  /**
   * from is the only primitive property, so it can never be null once built; Builder keeps it as
   * an Integer so that build() can tell an unset value apart from 0.
   */
  public final int from;

  public final String extraTrackingData;

  public AutoValue_ViewPresentedEvent(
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
   * Lists every property in declaration order under the name ViewPresentedEvent rather than this
   * class's name, and null values print as "null".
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
    // Compares against any ViewPresentedEvent through its accessors, not only this class, so
    // another implementation holding the same values counts as equal. A nullable property matches
    // when both sides are null.
    if (o instanceof ViewPresentedEvent) {
      ViewPresentedEvent that = (ViewPresentedEvent) o;
      return (this.itemType == null ? that.itemType() == null : this.itemType.equals(that.itemType()))
          && (this.itemId == null ? that.itemId() == null : this.itemId.equals(that.itemId()))
          && (this.partnerId == null ? that.partnerId() == null : this.partnerId.equals(that.partnerId()))
          && (this.conversationId == null ? that.conversationId() == null : this.conversationId.equals(that.conversationId()))
          && (this.subject == null ? that.subject() == null : this.subject.equals(that.subject()))
          && (this.isNewConversation == null ? that.isNewConversation() == null : this.isNewConversation.equals(that.isNewConversation()))
          && this.from == that.from()
          && (this.extraTrackingData == null ? that.extraTrackingData() == null : this.extraTrackingData.equals(that.extraTrackingData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the fields in the same order as equals, multiplying by 1000003 before each XOR so that
    // field order changes the result, and int overflow simply wraps. Null fields add 0 and from is
    // XORed in as its raw int. For example, h$ starts at 1, becomes 1000003 after the first
    // multiply, and stays 1000003 when itemType is null.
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
    h$ ^= from;
    h$ *= 1000003;
    h$ ^= (extraTrackingData == null) ? 0 : extraTrackingData.hashCode();
    return h$;
  }

  /**
   * The fields are public and can be assigned directly without the setters; build() reads whatever
   * they hold at that moment.
   */
  public static final class Builder extends ViewPresentedEvent.Builder {
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * Boxed so that a from that was never set stays null and is caught by build().
     */
    public Integer from;
    public String extraTrackingData;
    public Builder() {
    }
    @Override
    public ViewPresentedEvent.Builder itemType(String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public ViewPresentedEvent.Builder itemId(String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public ViewPresentedEvent.Builder partnerId(String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public ViewPresentedEvent.Builder conversationId(String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public ViewPresentedEvent.Builder subject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public ViewPresentedEvent.Builder isNewConversation(Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public ViewPresentedEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public ViewPresentedEvent.Builder extraTrackingData(String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public ViewPresentedEvent build() {
      // Collects the names of unset required properties. Only from is checked, so the error reads
      // "Missing required properties: from". Any nullable property left unset is passed on as
      // null.
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.from is unboxed here, and the check above ensures it is not null at this point.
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
