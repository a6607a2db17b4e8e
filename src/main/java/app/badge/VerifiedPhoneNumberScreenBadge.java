/*
 * Singleton screen badge for a verified phone number, published as verifiedPhoneNumberScreenBadge.
 * The private constructor prevents any other instance from being made outside the class.
 */
package app.badge;

public final class VerifiedPhoneNumberScreenBadge extends app.badge.ScreenBadge {
    @org.jetbrains.annotations.NotNull
    public static final app.badge.VerifiedPhoneNumberScreenBadge verifiedPhoneNumberScreenBadge;
    
    static {
        // Reading this static field makes VerifiedPhoneNumberBadge initialize first, so its shared
        // badge exists before this singleton is constructed.
        app.badge.VerifiedPhoneNumberBadge badge = app.badge.VerifiedPhoneNumberBadge.verifiedPhoneNumber;
        verifiedPhoneNumberScreenBadge = new app.badge.VerifiedPhoneNumberScreenBadge();
    }
    
    private VerifiedPhoneNumberScreenBadge() {
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.badge.VerifiedPhoneNumberScreenBadge)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Fixed hash that agrees with equals, which treats every instance of this class as equal.
        return -989228155;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "VerifiedPhoneNumberScreenBadge";
    }
}
