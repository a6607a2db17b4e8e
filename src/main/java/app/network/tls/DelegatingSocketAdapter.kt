/*
 * Defers to the first adapter that the selector finds for a matching socket and caches it, so
 * every later call uses that same adapter.
 */
package app.network.tls

import javax.net.ssl.SSLSocket

class DelegatingSocketAdapter(
    private val selector: SocketAdapterSelector,
) : SocketAdapter {

    private var delegate: SocketAdapter? = null

    override fun matchesSocket(socket: SSLSocket): Boolean = selector.matchesSocket(socket = socket)

    override val isSupported: Boolean
        get() = true

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        return findDelegate(socket)?.getSelectedProtocol(socket)
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        findDelegate(socket = sslSocket)?.configureTls(sslSocket, hostname, protocols = protocols)
    }

    @Synchronized
    private fun findDelegate(socket: SSLSocket): SocketAdapter? {
        // If the socket doesn't match, nothing is cached and the lookup repeats on the next call.
        // Until then, both public methods do nothing or return null.
        if (delegate == null && selector.matchesSocket(socket = socket)) {
            delegate = selector.findAdapter(socket = socket)
        }

        return delegate
    }
}
