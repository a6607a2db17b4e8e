/*
 * Contract for follow events: each supplies an event name and a ProfileOrigin.
 */
package follow;

import app.coroutine7.ProfileOrigin;

public interface FollowEvent {

    String getEventName();

    ProfileOrigin getOrigin();

}
