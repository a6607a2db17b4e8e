/*
 * Recommended user badge with a fixed title resource, the icon from
 * IconProvider.recommendedUserIcon() and the default appearance. Only isOwnProfile differs between
 * instances.
 */
package app.badge;


public final class RecommendedUserBadge extends app.badge.Badge {
    public final boolean isOwnProfile;
    
    public RecommendedUserBadge(boolean isOwnProfile) {
        super(2132090864, app.fenlelio.IconProvider.recommendedUserIcon(), app.badge.BadgeAppearance.DEFAULT);
        this.isOwnProfile = isOwnProfile;
    }
    
    @java.lang.Override
    public boolean equals(@org.jetbrains.annotations.Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof app.badge.RecommendedUserBadge)) {
            return false;
        }
        app.badge.RecommendedUserBadge that = (app.badge.RecommendedUserBadge) other;
        // Only isOwnProfile is compared. The inherited title, icon and style need no check because
        // the constructor always sets them to the same values.
        return isOwnProfile == that.isOwnProfile;
    }
    
    @java.lang.Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which matches the single-field
        // equals.
        return Boolean.hashCode(isOwnProfile);
    }
    
    @java.lang.Override
    @org.jetbrains.annotations.NotNull
    public java.lang.String toString() {
        return "RecommendedUserBadge(isOwnProfile=" + isOwnProfile + ")";
    }
}
