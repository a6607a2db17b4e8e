/*
 * Wraps one redirect URI string as its own inline value type.
 */
package app.phonenumber

@JvmInline
public value class TorvaDorUpdateSuccess(
    val redirectUri: String,
)
