/*
 * A FollowEvent whose name is always the fixed "ident-following-follow" string and whose origin is
 * the constructor argument, stored without a null check.
 */
package follow;

import app.coroutine7.ProfileOrigin;

public final class FollowingFollowEvent implements FollowEvent {

    public final String eventName;
    public final ProfileOrigin origin;

    public FollowingFollowEvent(ProfileOrigin origin) {
        this.eventName = "ident-following-follow";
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
