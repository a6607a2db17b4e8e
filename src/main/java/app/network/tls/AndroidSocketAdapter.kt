/*
 * Adapts TLS sockets to Android's built-in SSLSockets API, which is reported as supported only
 * from API level 29. Before the handshake, configureTls turns on session tickets and sets the ALPN
 * protocol names, and getSelectedProtocol later reads back the negotiated name.
 */
package app.network.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import platform.support.MultiFeatureHelper
import java.io.IOException
import javax.net.ssl.SSLSocket

class AndroidSocketAdapter : SocketAdapter {

    override fun matchesSocket(socket: SSLSocket): Boolean =
        SSLSockets.isSupportedSocket(socket)

    override val isSupported: Boolean get() = Build.VERSION.SDK_INT >= 29

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? =
        try {
            // An empty protocol string is reported as null, the same as when no protocol was
            // negotiated.
            socket.applicationProtocol?.takeIf { it != "" }
        } catch (_: UnsupportedOperationException) {
            null
        }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(sslSocket, true)

            val instance = sslSocket.sslParameters
            instance.applicationProtocols = MultiFeatureHelper.toProtocolStrings(protocols).toTypedArray()
            sslSocket.sslParameters = instance
        } catch (iae: IllegalArgumentException) {
            // Wrapped as an IOException so callers handle it like other connection failures.
            throw IOException("Android internal error", iae)
        }
    }
}
