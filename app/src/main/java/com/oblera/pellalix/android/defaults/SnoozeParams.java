/*
 * Collects the settings for a snooze action: the label, given either as a string resource or as
 * literal text, the icon, and the snooze duration in milliseconds. Builder starts from a
 * five-minute duration and the library's snooze drawable, and lets callers override the time and
 * the icon. build copies the builder's fields into a new SnoozeParams.
 */
package com.oblera.pellalix.android.defaults;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import com.oblera.notification.R;

import java.util.concurrent.TimeUnit;

public class SnoozeParams {

    /**
     * 5 × 60 000 = 300 000 milliseconds.
     */
    public static final long DEFAULT_SNOOZE_TIME = TimeUnit.MINUTES.toMillis(5);

    @DrawableRes
    public int iconSnooze;
    @StringRes
    public final int resTextSnooze;
    public final String textSnooze;
    public final long timeToSnooze;

    public SnoozeParams(Builder builder) {
        this.iconSnooze = builder.iconSnooze;
        this.resTextSnooze = builder.resTextSnooze;
        this.textSnooze = builder.textSnooze;
        this.timeToSnooze = builder.timeToSnooze;
    }

    public int getIconSnooze() {
        return iconSnooze;
    }

    public int getResTextSnooze() {
        return resTextSnooze;
    }

    public String getTextSnooze() {
        return textSnooze;
    }

    public long getTimeToSnooze() {
        return timeToSnooze;
    }

    public static class Builder {

        public final int resTextSnooze;
        public final String textSnooze;
        public long timeToSnooze;
        @DrawableRes
        public int iconSnooze;

        public Builder(@StringRes int resTextSnooze) {
            this.resTextSnooze = resTextSnooze;
            this.textSnooze = null;
            setDefaults();
        }

        public Builder(String textSnooze) {
            // A literal-text label stores -1 as the resource, while the resource constructor sets
            // textSnooze to null, so exactly one of the two carries the label.
            this.resTextSnooze = -1;
            this.textSnooze = textSnooze;
            setDefaults();
        }

        /**
         * Both constructors call this, so every Builder starts with the default time and icon;
         * calling it again later discards any earlier withTime or withIcon value.
         */
        public final void setDefaults() {
            this.timeToSnooze = SnoozeParams.DEFAULT_SNOOZE_TIME;
            this.iconSnooze = R.drawable.ic_pellalix_snooze;
        }

        public Builder withTime(long millis) {
            this.timeToSnooze = millis;
            return this;
        }

        public Builder withTime(long time, TimeUnit unit) {
            // Converts to milliseconds; for example, withTime(2, TimeUnit.HOURS) stores 7 200 000.
            this.timeToSnooze = unit.toMillis(time);
            return this;
        }

        public Builder withIcon(@DrawableRes int iconRes) {
            this.iconSnooze = iconRes;
            return this;
        }

        public SnoozeParams build() {
            return new SnoozeParams(this);
        }

    }

}
