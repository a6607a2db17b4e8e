/*
 * Event that carries an AppAuth token request as a LoadCallback.
 */
package app.p2p.state

import net.openid.appauth.TokenRequest

data class RetrieveTokens(val request: TokenRequest): LoadCallback
