/*
 * Event that carries an AppAuth authorization request as a LoadCallback.
 */
package app.p2p.state

import net.openid.appauth.AuthorizationRequest

data class LaunchSdk(val request: AuthorizationRequest): LoadCallback
