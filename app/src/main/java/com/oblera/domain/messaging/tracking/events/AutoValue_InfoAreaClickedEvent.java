/*
 * Holds one immutable info-area-clicked tracking event of fourteen properties, together with the
 * Builder that assembles it. A caller fills the Builder in any order and then calls build. build
 * requires from and status, leaves the other twelve properties nullable, and hands every value
 * unchanged to the private constructor. Accessors return the stored fields, so the event never
 * changes afterwards. equals, hashCode and toString all walk the same fourteen properties in
 * declaration order, which keeps equal events hashing alike.
 */
package com.oblera.domain.messaging.tracking.events;

import androidx.annotation.Nullable;

/**
 * The constructor is private, so instances come only from Builder.build.
 */
final class AutoValue_InfoAreaClickedEvent extends InfoAreaClickedEvent {

  /**
   * The String and Boolean fields keep whatever the Builder held, including null when a setter was
   * skipped or given null.
   */
  private final String infoAreaTitle;
  private final String infoAreaContent;
  private final String infoAreaShowMoreText;
  private final String messageId;
  private final String messageContent;
  private final String itemType;
  private final String itemId;
  private final String partnerId;
  private final String conversationId;
  private final String subject;
  private final Boolean isNewConversation;
  /**
   * from and status are primitives, so every built event has both; the Builder keeps them boxed to
   * notice when they were never set.
   */
  private final int from;
  private final int status;
  private final String extraTrackingData;

  /**
   * Stores each argument as given, without validation or defaults; the required-property check has
   * already run in Builder.build.
   */
  private AutoValue_InfoAreaClickedEvent(
      @Nullable String infoAreaTitle,
      @Nullable String infoAreaContent,
      @Nullable String infoAreaShowMoreText,
      @Nullable String messageId,
      @Nullable String messageContent,
      @Nullable String itemType,
      @Nullable String itemId,
      @Nullable String partnerId,
      @Nullable String conversationId,
      @Nullable String subject,
      @Nullable Boolean isNewConversation,
      int from,
      int status,
      @Nullable String extraTrackingData) {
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

  /**
   * Each nullable accessor returns its field directly and returns null whenever the matching
   * Builder setter was skipped or passed null.
   */
  @Nullable
  @Override
  public String infoAreaTitle() {
    return infoAreaTitle;
  }

  @Nullable
  @Override
  public String infoAreaContent() {
    return infoAreaContent;
  }

  @Nullable
  @Override
  public String infoAreaShowMoreText() {
    return infoAreaShowMoreText;
  }

  @Nullable
  @Override
  public String messageId() {
    return messageId;
  }

  @Nullable
  @Override
  public String messageContent() {
    return messageContent;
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
   * Prints text fields such as messageContent in full, without truncation or escaping, so a long
   * message gives a long string; null properties print as null.
   */
  @Override
  public String toString() {
    return "InfoAreaClickedEvent{"
        + "infoAreaTitle=" + infoAreaTitle + ", "
        + "infoAreaContent=" + infoAreaContent + ", "
        + "infoAreaShowMoreText=" + infoAreaShowMoreText + ", "
        + "messageId=" + messageId + ", "
        + "messageContent=" + messageContent + ", "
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
    // Compares against the abstract type through its accessors, so another InfoAreaClickedEvent
    // implementation with equal values is equal; null fails instanceof and returns false.
    if (o instanceof InfoAreaClickedEvent) {
      InfoAreaClickedEvent that = (InfoAreaClickedEvent) o;
      // Nullable properties match when both are null or equals holds, while from and status
      // compare with ==; the first mismatch stops the chain.
      return ((this.infoAreaTitle == null) ? (that.infoAreaTitle() == null) : this.infoAreaTitle.equals(that.infoAreaTitle()))
          && ((this.infoAreaContent == null) ? (that.infoAreaContent() == null) : this.infoAreaContent.equals(that.infoAreaContent()))
          && ((this.infoAreaShowMoreText == null) ? (that.infoAreaShowMoreText() == null) : this.infoAreaShowMoreText.equals(that.infoAreaShowMoreText()))
          && ((this.messageId == null) ? (that.messageId() == null) : this.messageId.equals(that.messageId()))
          && ((this.messageContent == null) ? (that.messageContent() == null) : this.messageContent.equals(that.messageContent()))
          && ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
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
    // Starts at 1, then for each property multiplies by 1000003 and XORs in its hash, with null
    // adding 0. With every nullable property null and from and status both 0, each XOR adds 0, so
    // h is 1000003 raised to the fourteenth power, wrapped to 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= (infoAreaTitle == null) ? 0 : this.infoAreaTitle.hashCode();
    h *= 1000003;
    h ^= (infoAreaContent == null) ? 0 : this.infoAreaContent.hashCode();
    h *= 1000003;
    h ^= (infoAreaShowMoreText == null) ? 0 : this.infoAreaShowMoreText.hashCode();
    h *= 1000003;
    h ^= (messageId == null) ? 0 : this.messageId.hashCode();
    h *= 1000003;
    h ^= (messageContent == null) ? 0 : this.messageContent.hashCode();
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
    // from and status are mixed in as raw int values, not through a hash method.
    h ^= this.from;
    h *= 1000003;
    h ^= this.status;
    h *= 1000003;
    h ^= (extraTrackingData == null) ? 0 : this.extraTrackingData.hashCode();
    return h;
  }

  /**
   * Collects values before build; from and status are boxed, so null means never set.
   */
  static final class Builder extends InfoAreaClickedEvent.Builder {
    private String infoAreaTitle;
    private String infoAreaContent;
    private String infoAreaShowMoreText;
    private String messageId;
    private String messageContent;
    private String itemType;
    private String itemId;
    private String partnerId;
    private String conversationId;
    private String subject;
    private Boolean isNewConversation;
    /**
     * Boxed so that build can tell an unset value from an explicit 0.
     */
    private Integer from;
    private Integer status;
    private String extraTrackingData;
    Builder() {
    }
    /**
     * Each setter overwrites any earlier value and returns this, so calls chain; passing null for
     * a nullable property is allowed.
     */
    @Override
    public InfoAreaClickedEvent.Builder infoAreaTitle(@Nullable String infoAreaTitle) {
      this.infoAreaTitle = infoAreaTitle;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder infoAreaContent(@Nullable String infoAreaContent) {
      this.infoAreaContent = infoAreaContent;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder infoAreaShowMoreText(@Nullable String infoAreaShowMoreText) {
      this.infoAreaShowMoreText = infoAreaShowMoreText;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder messageId(@Nullable String messageId) {
      this.messageId = messageId;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder messageContent(@Nullable String messageContent) {
      this.messageContent = messageContent;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder itemType(@Nullable String itemType) {
      this.itemType = itemType;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder itemId(@Nullable String itemId) {
      this.itemId = itemId;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder partnerId(@Nullable String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder conversationId(@Nullable String conversationId) {
      this.conversationId = conversationId;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder subject(@Nullable String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder isNewConversation(@Nullable Boolean isNewConversation) {
      this.isNewConversation = isNewConversation;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder from(int from) {
      this.from = from;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder status(int status) {
      this.status = status;
      return this;
    }
    @Override
    public InfoAreaClickedEvent.Builder extraTrackingData(@Nullable String extraTrackingData) {
      this.extraTrackingData = extraTrackingData;
      return this;
    }
    @Override
    public InfoAreaClickedEvent build() {
      // Appends the name of each unset required property with a leading space. If only status is
      // unset, the message reads Missing required properties: status; with both unset it lists
      // from, then status.
      String missing = "";
      if (this.from == null) {
        missing += " from";
      }
      if (this.status == null) {
        missing += " status";
      }
      // An empty string here means both required properties were set, so construction may proceed.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing from and status is reached only after the check above, so neither is null; the
      // Builder keeps its values, so a second build yields an equal event.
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
