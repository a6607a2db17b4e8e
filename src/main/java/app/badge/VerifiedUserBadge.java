/*
 * Badge type whose shared instance verifiedUser is the only badge here with a non-default
 * appearance: Decorated style with the Main tone. Its icon is a BookingAttendeesModel built from a
 * fixed resource id.
 */
package app.badge;

public final class VerifiedUserBadge extends app.badge.Badge {
    /**
     * Created during class initialization and read by VerifiedUserScreenBadge's static block.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.badge.VerifiedUserBadge verifiedUser = new app.badge.VerifiedUserBadge(2132090908,
            new icons.BookingAttendeesModel(2131232417),
            new app.badge.BadgeAppearance(app.badge.BadgeStyle.Decorated, app.badge.BadgeTone.Main));
    
    public VerifiedUserBadge(int titleRes, icons.ButtonState icon, app.badge.BadgeAppearance style) {
        super(titleRes, icon, style);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.badge.VerifiedUserBadge)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // The constant hash agrees with equals, under which any two instances are equal even if
        // their titleRes, icon or style differ.
        return -1031068825;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "VerifiedUserBadge";
    }
}
