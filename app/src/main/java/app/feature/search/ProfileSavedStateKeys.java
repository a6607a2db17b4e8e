/*
 * Holds the public-profile route joined with its suffix, giving
 * "public_profile/saved_state:user_id".
 */
package app.feature.search;


public abstract class ProfileSavedStateKeys {
    public static final String PUBLIC_PROFILE_ROUTE = ProfileRoute.PublicProfile.getRoute() + "/saved_state:user_id";
}
