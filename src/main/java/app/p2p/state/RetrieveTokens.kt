package app.p2p.state

import authorization.TokenRequest

/**
 * Event asking for tokens to be exchanged with the given token request.
 */
data class RetrieveTokens(val request: TokenRequest): LoadCallback
