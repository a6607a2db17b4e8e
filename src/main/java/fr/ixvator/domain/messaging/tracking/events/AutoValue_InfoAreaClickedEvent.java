/*
 * Holds one info-area-click tracking event as final fields, with accessors, value equality,
 * hashing and a text form. The event carries the info area's title, content and show-more text, a
 * message id and content, item, partner, conversation and subject details, and the from and status
 * ints. A nested Builder gathers values in any order; build requires from and status, then hands
 * every value to the constructor in declaration order. Equality and hashing go through the
 * accessors, so they compare against any InfoAreaClickedEvent.
 */
package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

/**
 * No field can be reassigned once built because each is final; the twelve String and Boolean
 * properties may be null, while from and status always hold an int.
 */
public final class AutoValue_InfoAreaClickedEvent extends InfoAreaClickedEvent {
  public final String infoAreaTitle;
  public final String infoAreaContent;
  public final String infoAreaShowMoreText;
  public final String messageId;
  public final String messageContent;
  public final String itemType;
  public final String itemId;
  public final String partnerId;
  public final String conversationId;
  public final String subject;
  public final Boolean isNewConversation;
  /**
   * from and status are primitives with no null state, so the Builder keeps them as Integer fields
   * in order to detect when they were never set.
   */
  public final int from;
  public final int status;
  public final String extraTrackingData;

  /**
   * Copies arguments into fields without checks; the parameter order must match the call in
   * Builder.build, because many adjacent parameters share the String type and a swapped pair would
   * still compile.
   */
  public AutoValue_InfoAreaClickedEvent(
      @Nullable final String infoAreaTitle,
      @Nullable final String infoAreaContent,
      @Nullable final String infoAreaShowMoreText,
      @Nullable final String messageId,
      @Nullable final String messageContent,
      @Nullable final String itemType,
      @Nullable final String itemId,
      @Nullable final String partnerId,
      @Nullable final String conversationId,
      @Nullable final String subject,
      @Nullable final Boolean isNewConversation,
      final int from,
      final int status,
      @Nullable final String extraTrackingData) {
    this.infoAreaTitle = infoAreaTitle;
    this.infoAreaContent = infoAreaContent;
    this.infoAreaShowMoreText = infoAreaShowMoreText;
    this.messageId = messageId;
    this.messageContent = messageContent;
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

  @Override
  @Nullable
  public String infoAreaTitle() {
    return infoAreaTitle;
  }

  @Override
  @Nullable
  public String infoAreaContent() {
    return infoAreaContent;
  }

  @Override
  @Nullable
  public String infoAreaShowMoreText() {
    return infoAreaShowMoreText;
  }

  @Override
  @Nullable
  public String messageId() {
    return messageId;
  }

  @Override
  @Nullable
  public String messageContent() {
    return messageContent;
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
  public int status() {
    return status;
  }

  @Override
  @Nullable
  public String extraTrackingData() {
    return extraTrackingData;
  }

  @Override
  public String toString() {
    // Lists all fourteen properties in declaration order and prints null for unset references, for
    // example InfoAreaClickedEvent{infoAreaTitle=null, ..., from=1, status=0,
    // extraTrackingData=null}.
    return "InfoAreaClickedEvent{"
        + "infoAreaTitle=" + infoAreaTitle() + ", "
        + "infoAreaContent=" + infoAreaContent() + ", "
        + "infoAreaShowMoreText=" + infoAreaShowMoreText() + ", "
        + "messageId=" + messageId() + ", "
        + "messageContent=" + messageContent() + ", "
        + "itemType=" + itemType() + ", "
        + "itemId=" + itemId() + ", "
        + "partnerId=" + partnerId() + ", "
        + "conversationId=" + conversationId() + ", "
        + "subject=" + subject() + ", "
        + "isNewConversation=" + isNewConversation() + ", "
        + "from=" + from() + ", "
        + "status=" + status() + ", "
        + "extraTrackingData=" + extraTrackingData()
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Accepting any InfoAreaClickedEvent rather than only this class, and reading values through
    // accessors, lets equal values from another implementation compare equal; a null or unrelated
    // argument returns false.
    if (o instanceof InfoAreaClickedEvent) {
      final InfoAreaClickedEvent that = (InfoAreaClickedEvent) o;
      // Each nullable field matches only when both sides are null or equals holds, and from and
      // status compare with ==; the && chain stops at the first mismatch.
      return (this.infoAreaTitle() == null ? that.infoAreaTitle() == null : this.infoAreaTitle().equals(that.infoAreaTitle()))
           && (this.infoAreaContent() == null ? that.infoAreaContent() == null : this.infoAreaContent().equals(that.infoAreaContent()))
           && (this.infoAreaShowMoreText() == null ? that.infoAreaShowMoreText() == null : this.infoAreaShowMoreText().equals(that.infoAreaShowMoreText()))
           && (this.messageId() == null ? that.messageId() == null : this.messageId().equals(that.messageId()))
           && (this.messageContent() == null ? that.messageContent() == null : this.messageContent().equals(that.messageContent()))
           && (this.itemType() == null ? that.itemType() == null : this.itemType().equals(that.itemType()))
           && (this.itemId() == null ? that.itemId() == null : this.itemId().equals(that.itemId()))
           && (this.partnerId() == null ? that.partnerId() == null : this.partnerId().equals(that.partnerId()))
           && (this.conversationId() == null ? that.conversationId() == null : this.conversationId().equals(that.conversationId()))
           && (this.subject() == null ? that.subject() == null : this.subject().equals(that.subject()))
           && (this.isNewConversation() == null ? that.isNewConversation() == null : this.isNewConversation().equals(that.isNewConversation()))
           && this.from() == that.from()
           && this.status() == that.status()
           && (this.extraTrackingData() == null ? that.extraTrackingData() == null : this.extraTrackingData().equals(that.extraTrackingData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order as equals: it multiplies the running value by 1000003, then
    // XORs in the field's hash, using 0 for null, so equal events always hash alike. With every
    // reference null and from and status both 0, each step only multiplies, giving 1000003 to the
    // 14th power wrapped to an int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (this.infoAreaTitle() == null) ? 0 : this.infoAreaTitle().hashCode();
    h$ *= 1000003;
    h$ ^= (this.infoAreaContent() == null) ? 0 : this.infoAreaContent().hashCode();
    h$ *= 1000003;
    h$ ^= (this.infoAreaShowMoreText() == null) ? 0 : this.infoAreaShowMoreText().hashCode();
    h$ *= 1000003;
    h$ ^= (this.messageId() == null) ? 0 : this.messageId().hashCode();
    h$ *= 1000003;
    h$ ^= (this.messageContent() == null) ? 0 : this.messageContent().hashCode();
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
    h$ ^= this.status();
    h$ *= 1000003;
    h$ ^= (this.extraTrackingData() == null) ? 0 : this.extraTrackingData().hashCode();
    return h$;
  }

  /**
   * Each setter stores its argument, null included, over any earlier value and returns this for
   * chaining; nothing is validated until build.
   */
  public static final class Builder extends InfoAreaClickedEvent.Builder {
    public String infoAreaTitle;
    public String infoAreaContent;
    public String infoAreaShowMoreText;
    public String messageId;
    public String messageContent;
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * Integer rather than int, so build sees from or status as null when it was never set, while
     * an explicit 0 still counts as set.
     */
    public Integer from;
    public Integer status;
    public String extraTrackingData;
    @Override
    public InfoAreaClickedEvent.Builder infoAreaTitle(final String infoAreaTitle) {
      this.infoAreaTitle = infoAreaTitle;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder infoAreaContent(final String infoAreaContent) {
      this.infoAreaContent = infoAreaContent;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder infoAreaShowMoreText(final String infoAreaShowMoreText) {
      this.infoAreaShowMoreText = infoAreaShowMoreText;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder messageId(final String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder messageContent(final String messageContent) {
      this.messageContent = messageContent;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder itemType(final String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder itemId(final String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder partnerId(final String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder conversationId(final String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder subject(final String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder isNewConversation(final Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder from(final int from) {
      this.from = from;
      return this;
    }
    /**
     * build requires status, so a Builder that never calls this setter fails even when every other
     * property is set.
     */
    @Override
    public InfoAreaClickedEvent.Builder status(final int status) {
      this.status = status;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder extraTrackingData(final String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public InfoAreaClickedEvent build() {
      // Builds a space-separated list of missing required names and throws once with all of them;
      // if only status was never set, the message is Missing required properties: status.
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
      // from and status unbox without a null error because the check above has already thrown for
      // null; the Builder is not cleared, so later setter calls and another build produce a new
      // event without changing this one.
      return new AutoValue_InfoAreaClickedEvent(
          this.infoAreaTitle,
          this.infoAreaContent,
          this.infoAreaShowMoreText,
          this.messageId,
          this.messageContent,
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
