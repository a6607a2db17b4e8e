/*
 * Holds one immutable event value made of seven nullable fields and a required int from, each
 * returned by an accessor that overrides the abstract NavigateFromInboxToConversationEvent.
 * Callers fill the nested Builder, and its build() checks that from was set before passing all
 * eight values to the constructor. equals, hashCode and toString each walk the same eight fields
 * in the same order, so events with equal fields behave as the same key in maps and sets.
 */
package fr.ixvator.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

/**
 * The fields are public and final, so they can be read directly or through the accessors, and they
 * cannot change after construction.
 */
public final class AutoValue_NavigateFromInboxToConversationEvent extends NavigateFromInboxToConversationEvent {

  public final String itemType;

  public final String itemId;

  public final String partnerId;

  public final String conversationId;

  public final String subject;

  public final Boolean isNewConversation;

  /**
   * This is a primitive int and so can never be null here; only the Builder keeps it boxed, to
   * tell whether it was set.
   */
  public final int from;

  public final String extraTrackingData;

  /**
   * Arguments are stored as given, with no null checks. The rule that from must be supplied is
   * enforced by Builder.build(), not by this constructor.
   */
  public AutoValue_NavigateFromInboxToConversationEvent(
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
   * A null field prints as the text null, for example itemType=null.
   */
  @Override
  public String toString() {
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

  /**
   * Equality holds against any NavigateFromInboxToConversationEvent, not only this class, because
   * the other side is read through its accessors. A null field matches only a null accessor
   * result, and from is compared by value with ==.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof NavigateFromInboxToConversationEvent) {
      NavigateFromInboxToConversationEvent that = (NavigateFromInboxToConversationEvent) o;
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
    // Each step multiplies by 1000003 and then XORs in one field's hash, or 0 for null, in the
    // same order equals uses, so equal events get equal hashes. Starting from 1, h is 1000003
    // before itemType is mixed in. If itemType is null, h stays 1000003, and the next multiply
    // gives 1000006000009, which wraps in int to -721379959.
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
    // The int value of from is XORed in directly, since it has no hashCode of its own.
    h ^= this.from;
    h *= 1000003;
    h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    return h;
  }

  /**
   * The builder is mutable and has no locking. Each setter overwrites the earlier value and
   * returns this for chaining, so the last call for a field wins.
   */
  public static final class Builder extends NavigateFromInboxToConversationEvent.Builder {
    public String itemType;
    public String itemId;
    public String partnerId;
    public String conversationId;
    public String subject;
    public Boolean isNewConversation;
    /**
     * This field is boxed so that null means from() was never called, which build() rejects.
     */
    public Integer from;
    public String extraTrackingData;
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
      // This collects the names of required properties that were never set. Only from is checked,
      // so the text is either empty or " from". Building without from() throws
      // IllegalStateException("Missing required properties: from").
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // this.from is unboxed here, which cannot fail because the check above ensured it is
      // non-null. Each call creates a new event from the builder's current values, so one builder
      // can build several events.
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
