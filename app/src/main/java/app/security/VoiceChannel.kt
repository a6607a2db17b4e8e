/*
 * Wraps a phone number as AuthMethod and ChannelIdentifier; toString labels it Voice.
 */
package app.security

data class VoiceChannel(val phoneNumber: String) : AuthMethod, ChannelIdentifier {

    override fun toString(): String = "Voice(phoneNumber=$phoneNumber)"
}
