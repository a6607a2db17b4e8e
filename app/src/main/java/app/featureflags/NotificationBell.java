/*
 * Feature setting with a Boolean.TRUE default, exposed as one shared instance whose equals,
 * hashCode and toString depend only on the class.
 */
package app.featureflags;

public final class NotificationBell extends FeatureSetting {
    /**
     * The default is the boxed Boolean.TRUE, and no serializer is supplied.
     */
    public static final NotificationBell INSTANCE = new NotificationBell("notification_bell_enabled_on_messaging_screen", Boolean.TRUE, "Enable notification bell in messaging screen ", null, 8);

    public NotificationBell(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationBell)) {
            return false;
        }
        // Reached for any non-null object of this class.
        return true;
    }

    @Override
    public final int hashCode() {
        return 1315976203;
    }

    @Override
    public final String toString() {
        return "NotificationBell";
    }
}
