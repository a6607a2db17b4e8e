/*
 * Returns true when a throwable looks like a connection blocked by an ad blocker or firewall: TLS,
 * connection, socket, timeout and unknown-host exceptions match by type alone, and other
 * IOExceptions match only by specific messages.
 */
package fr.ixvator.libraries.network.extensions

import java.io.IOException
import java.net.ConnectException
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLProtocolException

/**
 * Check if a [Throwable] might be related to an AdBlocker or Firewall
 */
fun Throwable.mightBeRelatedToAdBlockers(): Boolean = when {
    this is SSLProtocolException -> true
    this is SSLPeerUnverifiedException -> true
    this is SSLHandshakeException -> true
    this is ConnectException -> true
    this is SocketException -> true
    this is SocketTimeoutException -> true
    this is UnknownHostException -> true
    // Message checks are exact and case-sensitive, so "Closed" or a null message falls through to
    // false.
    this is IOException && message == "closed" -> true
    this is IOException && message == "exhausted all routes" -> true
    this is IOException && message == "Required SETTINGS preface not received" -> true
    // A null message yields false through the elvis operator.
    this is IOException && message?.startsWith("Unexpected response code for CONNECT") ?: false -> true
    else -> false
}
