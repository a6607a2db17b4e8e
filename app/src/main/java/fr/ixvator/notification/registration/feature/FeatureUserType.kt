package fr.ixvator.notification.registration.feature

/**
 * The user type sent to the feature manager under [USER_TYPE_KEY]: "private" or "pro", the values
 * the experiments' tracking parameters give a user.
 */
internal enum class FeatureUserType(val type: String) {
    Private("private"),
    Pro("pro"),
}
