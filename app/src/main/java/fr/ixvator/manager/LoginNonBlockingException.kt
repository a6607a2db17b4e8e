/*
 * Sealed wrapper for other login-step failures. Unlike LoginBlockingException it carries no code,
 * so callers tell cases apart only by subclass, with the original error kept as cause.
 */
package fr.ixvator.manager

sealed class LoginNonBlockingException(cause: Throwable) :
    Exception(cause) {
    class SyncSavedSearchException(cause: Throwable) : LoginNonBlockingException(cause)
    class AddDynamicShortcutsException(cause: Throwable) : LoginNonBlockingException(cause)
    class TrackUserLoginException(cause: Throwable) : LoginNonBlockingException(cause)
    class AccengageSendUserDataException(cause: Throwable) : LoginNonBlockingException(cause)
    class RegisterDeviceForNotificationException(cause: Throwable) : LoginNonBlockingException(cause)
    class SetUserToMessagingException(cause: Throwable) : LoginNonBlockingException(cause)
}
