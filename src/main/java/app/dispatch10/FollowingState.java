package app.dispatch10;


/**
 * Immutable pair of flags compared by value.
 */
public final class FollowingState {

    public final boolean isFollowed;

    public final boolean isLoading;

    /**
     * Both flags may be true together; nothing here forbids that combination.
     */
    public FollowingState(boolean isFollowed, boolean isLoading) {
        this.isFollowed = isFollowed;
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FollowingState) {
            FollowingState followingState = (FollowingState) obj;
            return this.isFollowed == followingState.isFollowed && this.isLoading == followingState.isLoading;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination; for example true,false gives 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.isLoading) + ((Boolean.hashCode(this.isFollowed) + 0) * 31);
    }

    @Override
    public final String toString() {
        return "FollowingState(isFollowed=" + this.isFollowed + ", isLoading=" + this.isLoading + ")";
    }
}
