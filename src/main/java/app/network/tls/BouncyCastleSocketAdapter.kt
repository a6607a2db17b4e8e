/*
 * Adapts Bouncy Castle JSSE sockets. Support depends on whether the provider class can be loaded,
 * the selected protocol is read by casting the socket to BCSSLSocket, and ALPN setup runs only
 * when matchesSocket accepts the socket.
 */
package app.network.tls

import platform.support.MultiFeatureHelper
import javax.net.ssl.SSLSocket
import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {
    companion object {
        /**
         * The class is looked up without being initialized, only to test that it is present, and
         * the flag is computed once when the companion object is first used.
         */
        val isBouncyCastleAvailable: Boolean = try {
            Class.forName("org.bouncycastle.jsse.provider.BouncyCastleJsseProvider", false, StringResources::class.java.classLoader)
            true
        } catch (_: ClassNotFoundException) {
            false
        }
    }

    override fun matchesSocket(socket: SSLSocket): Boolean = false

    override val isSupported: Boolean get() = isBouncyCastleAvailable

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        val protocol = (socket as BCSSLSocket).applicationProtocol

        // An empty string becomes null.
        return protocol.takeIf { it != "" }
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        if (matchesSocket(socket = sslSocket)) {
            sslSocket as BCSSLSocket
            val params: BCSSLParameters = sslSocket.parameters
            params.applicationProtocols = MultiFeatureHelper.toProtocolStrings(protocols).toTypedArray()
            sslSocket.parameters = params
        }
    }
}
