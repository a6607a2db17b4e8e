/*
 * Holds the resource ids and channel settings used to build messaging notifications as an
 * immutable AutoValue value, with an implementation generated by AutoValue. A caller gets a
 * pre-filled Builder from builder(), overrides only the fields it needs, then calls build().
 * hasChannel and getNotNullNotificationChannelId both read the channel id, and hasChannel also
 * reads the name, so they agree on when a channel counts as configured.
 */
package com.oblera.domain.messaging.ui.notification;

import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;

import com.google.auto.value.AutoValue;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.utils.MessagingExtensionsKt;
import com.oblera.domain.messaging.utils.ObjectsUtilsKt;

/**
 * Immutable set of resource ids and channel settings for messaging notifications; build it through
 * builder().
 */
@AutoValue
public abstract class MessagingNotificationResourceProvider {
    /**
     * Marks an id or value as not supplied; zero is never a valid Android resource id.
     */
    public static final int NOT_PROVIDED = 0;

    /**
     * builder() leaves both icons at NOT_PROVIDED, so a real drawable id is present only if the
     * caller sets one.
     */
    @DrawableRes
    public abstract int getNotificationSmallIcon();

    @DrawableRes
    public abstract int getNotificationLargeIcon();

    @StringRes
    public abstract int getNotificationInlineReplyHint();

    /**
     * Both channel flags default to true in builder().
     */
    public abstract boolean getLightsChannelEnable();

    public abstract boolean getVibrationChannelEnable();

    @ColorRes
    public abstract int getNotificationColor();

    /**
     * Defaults to NOT_PROVIDED, unlike getNotificationColor and getLightsColor, which default to
     * library colour resources.
     */
    @ColorRes
    public abstract int getNotificationChannelColor();

    @ColorRes
    public abstract int getLightsColor();

    /**
     * Unset and null by default, which makes hasChannel false until both the id and the name are
     * set to non-empty strings.
     */
    @Nullable
    public abstract String getNotificationChannelId();

    @Nullable
    public abstract String getNotificationChannelName();

    /**
     * Defaults to NotificationManager.IMPORTANCE_DEFAULT on API 24 and above, where that constant
     * exists, and to NOT_PROVIDED on older releases.
     */
    public abstract int getNotificationChannelImportance();

    /**
     * Null unless the caller sets it, as is the channel sound below.
     */
    @Nullable
    public abstract AudioAttributes getNotificationChannelAudioAttributes();

    @Nullable
    public abstract Uri getNotificationChannelSound();
    
    /**
     * Defaults to NotificationCompat.PRIORITY_HIGH.
     */
    public abstract int getNotificationPriority();

    @StringRes
    public abstract int getNotificationDefaultTitle();

    @StringRes
    public abstract int getNotificationFailedMessage();

    @StringRes
    public abstract int getNotificationIdErrorSuffix();

    @StringRes
    public abstract int getNotificationErrorContent();

    /**
     * Needs both a non-empty channel id and a non-empty name; either one missing counts as having
     * no channel.
     */
    public boolean hasChannel() {
        // Example: id "chat" with a null name gives false, and id "chat" with name "Chat" gives
        // true.
        return MessagingExtensionsKt.isNotEmpty(getNotificationChannelId())
                && MessagingExtensionsKt.isNotEmpty(getNotificationChannelName());
    }

    /**
     * Example: an id of null or "" returns "", and "chat" returns "chat".
     */
    @NonNull
    public String getNotNullNotificationChannelId() {
        // Falls back to an empty string when the id is null or empty, so callers always get a
        // non-null value.
        return MessagingExtensionsKt.isNotEmpty(getNotificationChannelId())
                ? ObjectsUtilsKt.requireNonNull(getNotificationChannelId()) : "";
    }

    public static Builder builder() {
        // Starts from these defaults, so a caller only sets what differs. Channel id, name, audio
        // attributes and sound stay unset here, and AutoValue allows that only because their
        // getters are @Nullable.
        return new AutoValue_MessagingNotificationResourceProvider.Builder()
            .setNotificationLargeIcon(NOT_PROVIDED)
            .setNotificationSmallIcon(NOT_PROVIDED)
            .setNotificationInlineReplyHint(R.string.mc_default_notification_inline_reply_hint)
            .setNotificationColor(R.color.mc_push_notification_color)
            .setLightsColor(R.color.mc_push_notification_lights_color)
            .setVibrationChannelEnable(true)
            .setLightsChannelEnable(true)
            .setNotificationChannelColor(NOT_PROVIDED)
            .setNotificationChannelImportance(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? NotificationManager.IMPORTANCE_DEFAULT : NOT_PROVIDED)
            .setNotificationDefaultTitle(R.string.mc_default_notification_title)
            .setNotificationFailedMessage(R.string.mc_notification_failed_message)
            .setNotificationIdErrorSuffix(R.string.mc_notification_id_error_suffix)
            .setNotificationErrorContent(R.string.mc_direct_reply_error)
            .setNotificationPriority(NotificationCompat.PRIORITY_HIGH);
    }

    /**
     * Each setter returns this Builder so calls chain. AutoValue's build() throws
     * IllegalStateException for any non-nullable property left unset, and builder() pre-sets all
     * fourteen of them, so only the four nullable channel values may be skipped.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setNotificationSmallIcon(@DrawableRes int icon);

        public abstract Builder setNotificationLargeIcon(@DrawableRes int icon);

        public abstract Builder setNotificationInlineReplyHint(@StringRes int hint);

        public abstract Builder setLightsChannelEnable(boolean enable);

        public abstract Builder setVibrationChannelEnable(boolean enable);

        public abstract Builder setNotificationColor(@ColorRes int color);

        public abstract Builder setNotificationChannelColor(@ColorRes int color);

        public abstract Builder setLightsColor(@ColorRes int color);

        public abstract Builder setNotificationChannelId(String channelId);

        public abstract Builder setNotificationChannelName(String channelName);

        public abstract Builder setNotificationChannelImportance(int importance);

        public abstract Builder setNotificationChannelAudioAttributes(AudioAttributes audioAttributes);

        public abstract Builder setNotificationChannelSound(Uri uri);
        
        public abstract Builder setNotificationPriority(int priority);

        public abstract Builder setNotificationDefaultTitle(@StringRes int title);

        public abstract Builder setNotificationFailedMessage(@StringRes int errorString);

        public abstract Builder setNotificationIdErrorSuffix(@StringRes int errorString);

        public abstract Builder setNotificationErrorContent(@StringRes int color);

        /**
         * Returns a new immutable instance holding the values set so far.
         */
        public abstract MessagingNotificationResourceProvider build();
    }

}
