/*
 * Sealed family of exceptions that each wrap the `Throwable` raised by one step of the login flow,
 * so the failing step can be told apart by type while the original error stays as `cause`. Being
 * sealed, a `when` over these nine subclasses can be exhaustive.
 */
package fr.ixvator.libraries.logineventhandler

/**
 * [Exception] thrown when an error occurs upon the call of a module during login.
 */
public sealed class LoginNonBlockingException(cause: Throwable) : Exception(cause) {

    public class SyncSavedSearchException(cause: Throwable) : LoginNonBlockingException(cause)
    public class FetchSavedSearchException(cause: Throwable) : LoginNonBlockingException(cause)
    public class AddDynamicShortcutsException(cause: Throwable) : LoginNonBlockingException(cause)
    public class TrackUserLoginException(cause: Throwable) : LoginNonBlockingException(cause)
    public class CrmPushSendUserDataException(cause: Throwable) : LoginNonBlockingException(cause)
    public class RegisterDeviceForNotificationException(cause: Throwable) : LoginNonBlockingException(cause)
    public class SetUserToMessagingException(cause: Throwable) : LoginNonBlockingException(cause)
    public class CollectConsentException(cause: Throwable) : LoginNonBlockingException(cause)
    public class RefreshRalraLorException(cause: Throwable) : LoginNonBlockingException(cause)
}
