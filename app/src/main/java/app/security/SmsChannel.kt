/*
 * Wraps a phone number as AuthMethod and ChannelIdentifier; toString labels it Sms.
 */
package app.security

data class SmsChannel(val phoneNumber: String) : AuthMethod, ChannelIdentifier {

    override fun toString(): String = "Sms(phoneNumber=$phoneNumber)"
}
