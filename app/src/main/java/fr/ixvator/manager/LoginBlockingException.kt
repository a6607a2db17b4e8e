/*
 * Wraps a failed login step in a sealed type, so each case carries a fixed serviceCode from 1 to 4
 * alongside the original cause.
 */
package fr.ixvator.manager

sealed class LoginBlockingException constructor(val serviceCode: Int, cause: Throwable) : Exception(cause) {
    class PersonalDataException(cause: Throwable) : LoginBlockingException(1, cause)
    class FillAccountException(cause: Throwable) : LoginBlockingException(2, cause)
    class RequestPermissionException(cause: Throwable) : LoginBlockingException(3, cause)
    class SaveAdsException(cause: Throwable) : LoginBlockingException(4, cause)
}
