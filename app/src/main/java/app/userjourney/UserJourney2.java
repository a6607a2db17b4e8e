/*
 * Immutable pair of an eligibility flag and a step list, compared, hashed and printed by both
 * fields.
 */
package app.userjourney;

import java.util.List;

public final class UserJourney2 {
    public final boolean isEligible;
    public final Object completedSteps;

    public UserJourney2(boolean isEligible, List completedSteps) {
        super();
        this.isEligible = isEligible;
        this.completedSteps = completedSteps;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof UserJourney2) {
                UserJourney2 other = (UserJourney2) object;
                // The lists are compared with equals, so distinct List objects holding equal steps
                // still match; a null list on this side throws here.
                if (this.isEligible == other.isEligible && this.completedSteps.equals(other.completedSteps)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, true with an empty list gives 1231 * 31 + 1 = 38162.
        return this.completedSteps.hashCode() + ((isEligible ? 1231 : 1237) * 31);
    }

    @Override
    public final String toString() {
        return "UserJourney(isEligible=" + this.isEligible + ", completedSteps=" + this.completedSteps + ")";
    }
}
