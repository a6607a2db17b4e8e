/*
 * Immutable pair of two counts, with equality, hash code and text form all derived from both
 * values.
 */
package app.model;

public final class FollowCount {

    public final int followed;

    public final int followers;

    public FollowCount(int followed, int followers) {
        this.followed = followed;
        this.followers = followers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FollowCount)) {
            return false;
        }
        FollowCount followCount = (FollowCount) obj;
        // Objects of any other type, and null, fail the instanceof check and are never equal.
        if (this.followed != followCount.followed) {
            return false;
        }
        return this.followers == followCount.followers;
    }

    @Override
    public final int hashCode() {
        // Equals followed * 31 + followers, so (2, 5) gives 67; equal pairs always hash alike.
        return Integer.hashCode(this.followers) + (Integer.hashCode(this.followed) * 31);
    }

    @Override
    public final String toString() {
        return "FollowCount(followed=" + this.followed + ", followers=" + this.followers + ")";
    }
}
