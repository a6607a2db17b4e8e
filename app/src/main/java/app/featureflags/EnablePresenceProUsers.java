/*
 * FeatureFlag2 singleton that passes only its key "enable_presence_pro_users" and a description
 * up, giving no default value or serializer from this class.
 */
package app.featureflags;

public final class EnablePresenceProUsers extends FeatureFlag2 {

    public static final EnablePresenceProUsers INSTANCE = new EnablePresenceProUsers("enable_presence_pro_users", "Enable presence status for pro users");

    @Override
    public final boolean equals(Object obj) {
        // Every EnablePresenceProUsers instance equals every other, which matches the constant
        // hashCode.
        if (this != obj) {
            return obj instanceof EnablePresenceProUsers;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1166813214;
    }

    @Override
    public final String toString() {
        return "EnablePresenceProUsers";
    }

    public EnablePresenceProUsers(String key, String description) {
        super(key, description);
    }
}
