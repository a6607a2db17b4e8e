/*
 * Flattens an HttpCookie to "name=value"; name sid, value 42 gives sid=42.
 */
package account.repository.entities

import java.net.HttpCookie

@JvmInline
internal value class SecureLoginCookie(val value: String) {
    constructor(cookie: HttpCookie) : this("${cookie.getName()}=${cookie.getValue()}")
}
