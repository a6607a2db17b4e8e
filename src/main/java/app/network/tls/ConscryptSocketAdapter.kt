/*
 * Adapts Conscrypt sockets. Availability is computed once from the classpath and Conscrypt's own
 * checks, and both protocol reading and configuration act only on sockets that Conscrypt
 * recognizes.
 */
package app.network.tls

import platform.support.MultiFeatureHelper
import javax.net.ssl.SSLSocket
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {
    companion object {
        /**
         * Either class-loading error means Conscrypt is absent, so the flag becomes false instead
         * of the error propagating.
         */
        val isConscryptAvailable: Boolean = try {
            Class.forName("org.conscrypt.Conscrypt\$Version", false, AccessToken::class.java.classLoader)
            Conscrypt.isAvailable() && AccessToken.isSupported()
        } catch (_: NoClassDefFoundError) {
            false
        } catch (_: ClassNotFoundException) {
            false
        }
    }

    override fun matchesSocket(socket: SSLSocket): Boolean = Conscrypt.isConscrypt(socket)

    override val isSupported: Boolean get() = isConscryptAvailable

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // A socket that is not a Conscrypt socket yields null.
        return if (matchesSocket(socket)) {
            Conscrypt.getApplicationProtocol(socket)
        } else null
    }

    override fun configureTls(sslSocket: SSLSocket, hostname: String?, protocols: List<Protocol>) {
        // Other sockets are left unchanged, and no error is raised.
        if (matchesSocket(socket = sslSocket)) {
            Conscrypt.setUseSessionTickets(sslSocket, true)
            Conscrypt.setApplicationProtocols(sslSocket, MultiFeatureHelper.toProtocolStrings(protocols).toTypedArray())
        }
    }
}
