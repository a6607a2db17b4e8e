package profile

/**
 * An item of a user's profile: the public profile or its rating.
 */
sealed class ProfileItem
