/*
 * Carries a request id, with equality and copy from the data class.
 */
package app.phone.init

data class InitPhoneNumberSuccess(public final val requestId: String)
