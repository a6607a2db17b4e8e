/*
 * Wraps an email address as AuthMethod and ChannelIdentifier; toString labels it Email.
 */
package app.security

data class EmailChannel(val email: String) : AuthMethod, ChannelIdentifier {

    override fun toString(): String = "Email(email=$email)"
}
