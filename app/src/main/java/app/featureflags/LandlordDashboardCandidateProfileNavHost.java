/*
 * Boolean flag that starts off false, exposed as one shared instance with equality, hash and name
 * fixed by the class.
 */
package app.featureflags;

public final class LandlordDashboardCandidateProfileNavHost extends BooleanFlagBase {
    public static final LandlordDashboardCandidateProfileNavHost INSTANCE = new LandlordDashboardCandidateProfileNavHost(false);

    public LandlordDashboardCandidateProfileNavHost(boolean defaultValue) {
        super(defaultValue);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LandlordDashboardCandidateProfileNavHost)) {
            return false;
        }
        // Returns true even if the other instance was built with a different default.
        return true;
    }

    @Override
    public final int hashCode() {
        // Constant, consistent with equals.
        return -22557251;
    }

    @Override
    public final String toString() {
        return "LandlordDashboardCandidateProfileNavHost";
    }
}
