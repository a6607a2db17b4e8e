/*
 * Singleton screen badge for a verified user, published as verifiedUserScreenBadge. Its private
 * constructor stops outside code from creating more instances.
 */
package app.badge;

public final class VerifiedUserScreenBadge extends app.badge.ScreenBadge {
    @org.jetbrains.annotations.NotNull
    public static final app.badge.VerifiedUserScreenBadge verifiedUserScreenBadge;
    
    static {
        // Reading this static field makes VerifiedUserBadge initialize first, so its decorated
        // badge exists before this singleton is built.
        app.badge.VerifiedUserBadge badge = app.badge.VerifiedUserBadge.verifiedUser;
        verifiedUserScreenBadge = new app.badge.VerifiedUserScreenBadge();
    }
    
    private VerifiedUserScreenBadge() {
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.badge.VerifiedUserScreenBadge)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Fixed hash that agrees with equals, which accepts any instance of this class.
        return 1045261735;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "VerifiedUserScreenBadge";
    }
}
