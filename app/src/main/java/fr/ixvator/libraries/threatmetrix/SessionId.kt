/*
 * Wraps a session ID string as an inline value class, defaulting to the NO_TMX_VALUE marker, and
 * can also be built from a SessionIdResponse's sessionId.
 */
package fr.ixvator.libraries.threatmetrix

import fr.ixvator.libraries.threatmetrix.net.SessionIdResponse

@JvmInline
public value class SessionId(public val value: String = NO_TMX_VALUE) {

    public constructor(sessionIdResponse: SessionIdResponse) : this(sessionIdResponse.sessionId)

    public companion object {
        public const val NO_TMX_VALUE: String = "no-tmx"
    }
}
