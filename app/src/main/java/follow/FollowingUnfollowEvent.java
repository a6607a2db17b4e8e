/*
 * A FollowEvent that differs from the follow event only in its fixed "ident-following-unfollow"
 * name; the origin is the constructor argument, stored without a null check.
 */
package follow;

import app.coroutine7.ProfileOrigin;

public final class FollowingUnfollowEvent implements FollowEvent {

    public final String eventName;
    public final ProfileOrigin origin;

    public FollowingUnfollowEvent(ProfileOrigin origin) {
        this.eventName = "ident-following-unfollow";
        this.origin = origin;
    }

    @Override
    public final String getEventName() {
        return eventName;
    }

    @Override
    public final ProfileOrigin getOrigin() {
        return origin;
    }

}
