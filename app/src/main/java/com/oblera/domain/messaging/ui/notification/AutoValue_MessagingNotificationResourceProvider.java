/*
 * Holds one immutable set of notification settings and lets a caller assemble it step by step. The
 * nested Builder keeps each value in a nullable field so that an unset property can be told apart
 * from a zero or false. build() checks the required ones and passes all eighteen to the private
 * constructor, which is the only path to an instance. The value object only reads back what it was
 * given, and its equals, hashCode and toString each cover all eighteen properties, so two
 * instances built from the same inputs are interchangeable in sets or as map keys.
 */
package com.oblera.domain.messaging.ui.notification;

import android.media.AudioAttributes;
import android.net.Uri;

import androidx.annotation.Nullable;

/**
 * The value class and builder that AutoValue generates for
 * {@link MessagingNotificationResourceProvider}: the channel id, name, audio attributes and sound
 * may be null; build() refuses a builder that lacks any other property.
 */
final class AutoValue_MessagingNotificationResourceProvider extends MessagingNotificationResourceProvider {

  /**
   * Stored as a primitive, so every non-nullable property has a definite value once built; every
   * field is final, so an instance never changes after construction and its hash stays stable.
   */
  private final int notificationSmallIcon;

  private final int notificationLargeIcon;

  private final int notificationInlineReplyHint;

  /**
   * Kept as a primitive here but as a boxed Boolean in the Builder, where null marks a property
   * that was never set.
   */
  private final boolean lightsChannelEnable;

  private final boolean vibrationChannelEnable;

  private final int notificationColor;

  private final int notificationChannelColor;

  private final int lightsColor;

  /**
   * One of the four nullable properties: build() accepts it unset, and equals, hashCode and
   * toString each handle null explicitly.
   */
  @Nullable
  private final String notificationChannelId;

  @Nullable
  private final String notificationChannelName;

  /**
   * Unlike the channel id and name, importance is required, and build() rejects a builder that
   * never set it.
   */
  private final int notificationChannelImportance;

  @Nullable
  private final AudioAttributes notificationChannelAudioAttributes;

  @Nullable
  private final Uri notificationChannelSound;

  private final int notificationPriority;

  private final int notificationDefaultTitle;

  private final int notificationFailedMessage;

  private final int notificationIdErrorSuffix;

  private final int notificationErrorContent;

  /**
   * Private and called only from Builder.build() after its null check, so each primitive argument
   * comes from a value that was actually set rather than a default.
   */
  private AutoValue_MessagingNotificationResourceProvider(
      int notificationSmallIcon,
      int notificationLargeIcon,
      int notificationInlineReplyHint,
      boolean lightsChannelEnable,
      boolean vibrationChannelEnable,
      int notificationColor,
      int notificationChannelColor,
      int lightsColor,
      @Nullable String notificationChannelId,
      @Nullable String notificationChannelName,
      int notificationChannelImportance,
      @Nullable AudioAttributes notificationChannelAudioAttributes,
      @Nullable Uri notificationChannelSound,
      int notificationPriority,
      int notificationDefaultTitle,
      int notificationFailedMessage,
      int notificationIdErrorSuffix,
      int notificationErrorContent) {
    // Plain assignments with no checks or copies; the Uri and AudioAttributes references are the
    // same objects that were handed to the builder.
    this.notificationSmallIcon = notificationSmallIcon;
    this.notificationLargeIcon = notificationLargeIcon;
    this.notificationInlineReplyHint = notificationInlineReplyHint;
    this.lightsChannelEnable = lightsChannelEnable;
    this.vibrationChannelEnable = vibrationChannelEnable;
    this.notificationColor = notificationColor;
    this.notificationChannelColor = notificationChannelColor;
    this.lightsColor = lightsColor;
    this.notificationChannelId = notificationChannelId;
    this.notificationChannelName = notificationChannelName;
    this.notificationChannelImportance = notificationChannelImportance;
    this.notificationChannelAudioAttributes = notificationChannelAudioAttributes;
    this.notificationChannelSound = notificationChannelSound;
    this.notificationPriority = notificationPriority;
    this.notificationDefaultTitle = notificationDefaultTitle;
    this.notificationFailedMessage = notificationFailedMessage;
    this.notificationIdErrorSuffix = notificationIdErrorSuffix;
    this.notificationErrorContent = notificationErrorContent;
  }

  @Override
  public int getNotificationSmallIcon() {
    return notificationSmallIcon;
  }

  @Override
  public int getNotificationLargeIcon() {
    return notificationLargeIcon;
  }

  @Override
  public int getNotificationInlineReplyHint() {
    return notificationInlineReplyHint;
  }

  @Override
  public boolean getLightsChannelEnable() {
    return lightsChannelEnable;
  }

  @Override
  public boolean getVibrationChannelEnable() {
    return vibrationChannelEnable;
  }

  @Override
  public int getNotificationColor() {
    return notificationColor;
  }

  @Override
  public int getNotificationChannelColor() {
    return notificationChannelColor;
  }

  @Override
  public int getLightsColor() {
    return lightsColor;
  }

  /**
   * Returns null when the builder never set a channel id or set it to null, so callers must handle
   * that case.
   */
  @Nullable
  @Override
  public String getNotificationChannelId() {
    return notificationChannelId;
  }

  @Nullable
  @Override
  public String getNotificationChannelName() {
    return notificationChannelName;
  }

  @Override
  public int getNotificationChannelImportance() {
    return notificationChannelImportance;
  }

  @Nullable
  @Override
  public AudioAttributes getNotificationChannelAudioAttributes() {
    return notificationChannelAudioAttributes;
  }

  @Nullable
  @Override
  public Uri getNotificationChannelSound() {
    return notificationChannelSound;
  }

  @Override
  public int getNotificationPriority() {
    return notificationPriority;
  }

  @Override
  public int getNotificationDefaultTitle() {
    return notificationDefaultTitle;
  }

  @Override
  public int getNotificationFailedMessage() {
    return notificationFailedMessage;
  }

  @Override
  public int getNotificationIdErrorSuffix() {
    return notificationIdErrorSuffix;
  }

  @Override
  public int getNotificationErrorContent() {
    return notificationErrorContent;
  }

  /**
   * Lists every property in declaration order; nullable properties that were never set print as
   * null, and the integer properties print as raw numbers.
   */
  @Override
  public String toString() {
    return "MessagingNotificationResourceProvider{"
        + "notificationSmallIcon=" + notificationSmallIcon + ", "
        + "notificationLargeIcon=" + notificationLargeIcon + ", "
        + "notificationInlineReplyHint=" + notificationInlineReplyHint + ", "
        + "lightsChannelEnable=" + lightsChannelEnable + ", "
        + "vibrationChannelEnable=" + vibrationChannelEnable + ", "
        + "notificationColor=" + notificationColor + ", "
        + "notificationChannelColor=" + notificationChannelColor + ", "
        + "lightsColor=" + lightsColor + ", "
        + "notificationChannelId=" + notificationChannelId + ", "
        + "notificationChannelName=" + notificationChannelName + ", "
        + "notificationChannelImportance=" + notificationChannelImportance + ", "
        + "notificationChannelAudioAttributes=" + notificationChannelAudioAttributes + ", "
        + "notificationChannelSound=" + notificationChannelSound + ", "
        + "notificationPriority=" + notificationPriority + ", "
        + "notificationDefaultTitle=" + notificationDefaultTitle + ", "
        + "notificationFailedMessage=" + notificationFailedMessage + ", "
        + "notificationIdErrorSuffix=" + notificationIdErrorSuffix + ", "
        + "notificationErrorContent=" + notificationErrorContent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an instance equals itself without comparing the eighteen properties.
    if (o == this) {
      return true;
    }
    // Accepts any MessagingNotificationResourceProvider, not only this class, and reads the other
    // side through its getters, so another subtype with the same values compares equal; anything
    // else, including null, falls through to false.
    if (o instanceof MessagingNotificationResourceProvider) {
      MessagingNotificationResourceProvider that = (MessagingNotificationResourceProvider) o;
      // Primitives are compared with ==, and each nullable property matches when both sides are
      // null or when this side's equals accepts the other; a null on one side with a value on the
      // other is unequal.
      return this.notificationSmallIcon == that.getNotificationSmallIcon()
          && this.notificationLargeIcon == that.getNotificationLargeIcon()
          && this.notificationInlineReplyHint == that.getNotificationInlineReplyHint()
          && this.lightsChannelEnable == that.getLightsChannelEnable()
          && this.vibrationChannelEnable == that.getVibrationChannelEnable()
          && this.notificationColor == that.getNotificationColor()
          && this.notificationChannelColor == that.getNotificationChannelColor()
          && this.lightsColor == that.getLightsColor()
          && (this.notificationChannelId == null ? that.getNotificationChannelId() == null : this.notificationChannelId.equals(that.getNotificationChannelId()))
          && (this.notificationChannelName == null ? that.getNotificationChannelName() == null : this.notificationChannelName.equals(that.getNotificationChannelName()))
          && this.notificationChannelImportance == that.getNotificationChannelImportance()
          && (this.notificationChannelAudioAttributes == null ? that.getNotificationChannelAudioAttributes() == null : this.notificationChannelAudioAttributes.equals(that.getNotificationChannelAudioAttributes()))
          && (this.notificationChannelSound == null ? that.getNotificationChannelSound() == null : this.notificationChannelSound.equals(that.getNotificationChannelSound()))
          && this.notificationPriority == that.getNotificationPriority()
          && this.notificationDefaultTitle == that.getNotificationDefaultTitle()
          && this.notificationFailedMessage == that.getNotificationFailedMessage()
          && this.notificationIdErrorSuffix == that.getNotificationIdErrorSuffix()
          && this.notificationErrorContent == that.getNotificationErrorContent();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property in declaration order multiplies by 1000003 and XORs in
    // that property's hash, letting int overflow wrap. Worked: with notificationSmallIcon 0, the
    // first steps give 1 × 1000003 = 1000003, and XOR with 0 leaves 1000003; the next multiply
    // already exceeds the int range and wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= notificationSmallIcon;
    h$ *= 1000003;
    h$ ^= notificationLargeIcon;
    h$ *= 1000003;
    h$ ^= notificationInlineReplyHint;
    h$ *= 1000003;
    // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode uses,
    // so flipping one flag changes the result.
    h$ ^= lightsChannelEnable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= vibrationChannelEnable ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= notificationColor;
    h$ *= 1000003;
    h$ ^= notificationChannelColor;
    h$ *= 1000003;
    h$ ^= lightsColor;
    h$ *= 1000003;
    // A null property contributes 0, which keeps the hash consistent with equals treating two
    // nulls as equal.
    h$ ^= (notificationChannelId == null) ? 0 : notificationChannelId.hashCode();
    h$ *= 1000003;
    h$ ^= (notificationChannelName == null) ? 0 : notificationChannelName.hashCode();
    h$ *= 1000003;
    h$ ^= notificationChannelImportance;
    h$ *= 1000003;
    h$ ^= (notificationChannelAudioAttributes == null) ? 0 : notificationChannelAudioAttributes.hashCode();
    h$ *= 1000003;
    h$ ^= (notificationChannelSound == null) ? 0 : notificationChannelSound.hashCode();
    h$ *= 1000003;
    h$ ^= notificationPriority;
    h$ *= 1000003;
    h$ ^= notificationDefaultTitle;
    h$ *= 1000003;
    h$ ^= notificationFailedMessage;
    h$ *= 1000003;
    h$ ^= notificationIdErrorSuffix;
    h$ *= 1000003;
    h$ ^= notificationErrorContent;
    // Equal instances give equal hashes because both methods cover the same eighteen properties;
    // reordering these steps would change every hash value while leaving equality unchanged.
    return h$;
  }

  /**
   * Mutable and without locking: setters overwrite earlier values, and build() leaves the
   * collected values in place, so one builder can produce several independent instances, each
   * reflecting the values at the time of its call.
   */
  static final class Builder extends MessagingNotificationResourceProvider.Builder {
    /**
     * Boxed so that null means never set; a value set to 0 is still non-null and passes build()'s
     * check.
     */
    private Integer notificationSmallIcon;
    private Integer notificationLargeIcon;
    private Integer notificationInlineReplyHint;
    private Boolean lightsChannelEnable;
    private Boolean vibrationChannelEnable;
    private Integer notificationColor;
    private Integer notificationChannelColor;
    private Integer lightsColor;
    /**
     * These four reference-typed properties start as null and may stay null, because build() never
     * inspects them.
     */
    private String notificationChannelId;
    private String notificationChannelName;
    private Integer notificationChannelImportance;
    private AudioAttributes notificationChannelAudioAttributes;
    private Uri notificationChannelSound;
    private Integer notificationPriority;
    private Integer notificationDefaultTitle;
    private Integer notificationFailedMessage;
    private Integer notificationIdErrorSuffix;
    private Integer notificationErrorContent;

    /**
     * Package-private, so builders can only be created from within this package.
     */
    Builder() {
    }

    /**
     * Each setter stores its value and returns this builder as the base Builder type, so calls
     * chain; calling a setter twice keeps the last value.
     */
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationSmallIcon(int notificationSmallIcon) {
      this.notificationSmallIcon = notificationSmallIcon;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationLargeIcon(int notificationLargeIcon) {
      this.notificationLargeIcon = notificationLargeIcon;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationInlineReplyHint(int notificationInlineReplyHint) {
      this.notificationInlineReplyHint = notificationInlineReplyHint;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setLightsChannelEnable(boolean lightsChannelEnable) {
      this.lightsChannelEnable = lightsChannelEnable;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setVibrationChannelEnable(boolean vibrationChannelEnable) {
      this.vibrationChannelEnable = vibrationChannelEnable;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationColor(int notificationColor) {
      this.notificationColor = notificationColor;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelColor(int notificationChannelColor) {
      this.notificationChannelColor = notificationChannelColor;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setLightsColor(int lightsColor) {
      this.lightsColor = lightsColor;
      return this;
    }

    /**
     * Accepts null, which leaves the channel id unset exactly as if the setter had never been
     * called.
     */
    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelId(String notificationChannelId) {
      this.notificationChannelId = notificationChannelId;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelName(String notificationChannelName) {
      this.notificationChannelName = notificationChannelName;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelImportance(int notificationChannelImportance) {
      this.notificationChannelImportance = notificationChannelImportance;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelAudioAttributes(AudioAttributes notificationChannelAudioAttributes) {
      this.notificationChannelAudioAttributes = notificationChannelAudioAttributes;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationChannelSound(Uri notificationChannelSound) {
      this.notificationChannelSound = notificationChannelSound;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationPriority(int notificationPriority) {
      this.notificationPriority = notificationPriority;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationDefaultTitle(int notificationDefaultTitle) {
      this.notificationDefaultTitle = notificationDefaultTitle;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationFailedMessage(int notificationFailedMessage) {
      this.notificationFailedMessage = notificationFailedMessage;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationIdErrorSuffix(int notificationIdErrorSuffix) {
      this.notificationIdErrorSuffix = notificationIdErrorSuffix;
      return this;
    }

    @Override
    public MessagingNotificationResourceProvider.Builder setNotificationErrorContent(int notificationErrorContent) {
      this.notificationErrorContent = notificationErrorContent;
      return this;
    }

    /**
     * Throws IllegalStateException when any of the fourteen required properties is null; otherwise
     * it unboxes them into the private constructor.
     */
    @Override
    public MessagingNotificationResourceProvider build() {
      // A single combined test runs first, so the StringBuilder below is only created when at
      // least one property is missing.
      if (this.notificationSmallIcon == null
          || this.notificationLargeIcon == null
          || this.notificationInlineReplyHint == null
          || this.lightsChannelEnable == null
          || this.vibrationChannelEnable == null
          || this.notificationColor == null
          || this.notificationChannelColor == null
          || this.lightsColor == null
          || this.notificationChannelImportance == null
          || this.notificationPriority == null
          || this.notificationDefaultTitle == null
          || this.notificationFailedMessage == null
          || this.notificationIdErrorSuffix == null
          || this.notificationErrorContent == null) {
        // Collects the name of every missing property, not just the first, each preceded by a
        // space. Example: with only lightsColor and notificationPriority unset, the message reads
        // "Missing required properties: lightsColor notificationPriority".
        StringBuilder missing = new StringBuilder();
        if (this.notificationSmallIcon == null) {
          missing.append(" notificationSmallIcon");
        }
        if (this.notificationLargeIcon == null) {
          missing.append(" notificationLargeIcon");
        }
        if (this.notificationInlineReplyHint == null) {
          missing.append(" notificationInlineReplyHint");
        }
        if (this.lightsChannelEnable == null) {
          missing.append(" lightsChannelEnable");
        }
        if (this.vibrationChannelEnable == null) {
          missing.append(" vibrationChannelEnable");
        }
        if (this.notificationColor == null) {
          missing.append(" notificationColor");
        }
        if (this.notificationChannelColor == null) {
          missing.append(" notificationChannelColor");
        }
        if (this.lightsColor == null) {
          missing.append(" lightsColor");
        }
        if (this.notificationChannelImportance == null) {
          missing.append(" notificationChannelImportance");
        }
        if (this.notificationPriority == null) {
          missing.append(" notificationPriority");
        }
        if (this.notificationDefaultTitle == null) {
          missing.append(" notificationDefaultTitle");
        }
        if (this.notificationFailedMessage == null) {
          missing.append(" notificationFailedMessage");
        }
        if (this.notificationIdErrorSuffix == null) {
          missing.append(" notificationIdErrorSuffix");
        }
        if (this.notificationErrorContent == null) {
          missing.append(" notificationErrorContent");
        }
        // Thrown before any instance exists, so a failed build() leaves no partial result; the
        // builder keeps its values and can be completed and built again.
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Auto-unboxing of each Integer and Boolean here cannot hit a null, because the check above
      // has already thrown in that case.
      return new AutoValue_MessagingNotificationResourceProvider(
          this.notificationSmallIcon,
          this.notificationLargeIcon,
          this.notificationInlineReplyHint,
          this.lightsChannelEnable,
          this.vibrationChannelEnable,
          this.notificationColor,
          this.notificationChannelColor,
          this.lightsColor,
          this.notificationChannelId,
          this.notificationChannelName,
          this.notificationChannelImportance,
          this.notificationChannelAudioAttributes,
          this.notificationChannelSound,
          this.notificationPriority,
          this.notificationDefaultTitle,
          this.notificationFailedMessage,
          this.notificationIdErrorSuffix,
          this.notificationErrorContent);
    }
  }
}
