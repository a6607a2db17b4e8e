/*
 * FeatureSetting singleton for key "enable_presence_private_users" with a Boolean.TRUE default, a
 * readable description, no serializer and mask 8, compared by class.
 */
package app.featureflags;

public final class EnablePresencePrivateUsers extends FeatureSetting {

    /**
     * The default is boxed as Boolean because the constructor takes it as Object, the same
     * signature other settings use for Long and String defaults.
     */
    public static final EnablePresencePrivateUsers INSTANCE = new EnablePresencePrivateUsers("enable_presence_private_users", Boolean.TRUE, "Enable presence status for private users", null, 8);

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof EnablePresencePrivateUsers;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -335482488;
    }

    @Override
    public final String toString() {
        return "EnablePresencePrivateUsers";
    }

    public EnablePresencePrivateUsers(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer serializer, int mask) {
        super(key, defaultValue, description, serializer, mask);
    }
}
