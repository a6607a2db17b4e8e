package app.feature.search;

import androidx.camera.core.impl.c_2;

public abstract class ProfileSavedStateKeys {
    /**
     * Route for the public profile with a saved-state user id suffix appended.
     */
    public static final String PUBLIC_PROFILE_ROUTE = c_2.q(ProfileRoute.PublicProfile.getRoute(), "/saved_state:user_id");
}
