/*
 * Badge type whose shared instance verifiedLandLord has a fixed title resource, the icon from
 * IconProvider.verifiedLandLordIcon() and the default appearance. Equality depends only on the
 * class.
 */
package app.badge;

public final class VerifiedLandLordBadge extends app.badge.Badge {
    /**
     * Built during class initialization; VerifiedLandLordScreenBadge reads it in its static block.
     */
    @org.jetbrains.annotations.NotNull
    public static final app.badge.VerifiedLandLordBadge verifiedLandLord = new app.badge.VerifiedLandLordBadge(2132090901,
            app.fenlelio.IconProvider.verifiedLandLordIcon(), app.badge.BadgeAppearance.DEFAULT);
    
    public VerifiedLandLordBadge(int titleRes, icons.ButtonState icon, app.badge.BadgeAppearance style) {
        super(titleRes, icon, style);
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.badge.VerifiedLandLordBadge)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override
    public int hashCode() {
        // The constant hash agrees with equals, which treats every instance of this class as equal
        // whatever its titleRes, icon or style.
        return -1047512750;
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "VerifiedLandLordBadge";
    }
}
