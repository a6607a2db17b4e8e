/*
 * Carries the request id returned when a phone update starts.
 */
package phone.update

@Suppress("UndocumentedPublicProperty")
public data class InitPhoneNumberUpdateSuccess(val requestId: String)
