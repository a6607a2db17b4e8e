/*
 * Wraps another SSLSocketFactory, forwarding each cipher-suite query and each of the five
 * createSocket overloads to it, then passing every created socket through patch so that SSL
 * sockets come back with TLS 1.2 as their only enabled protocol.
 */
package com.fenlelia.trust.common.core.config.tls

import java.net.InetAddress
import java.net.Socket

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

import okhttp3.TlsVersion

/**
 * Tls12SocketFactory wraps a delegate factory and enables only TLS v1.2 on the SSL sockets it creates.
 */
internal class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> {
        return delegate.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return delegate.supportedCipherSuites
    }

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket {
        // Layers TLS over the already open socket s, and the patch still applies to the wrapping
        // socket that results.
        return patch(delegate.createSocket(s, host, port, autoClose))
    }

    override fun createSocket(host: String?, port: Int): Socket {
        return patch(delegate.createSocket(host, port))
    }

    override fun createSocket(
        host: String?,
        port: Int,
        localHost: InetAddress?,
        localPort: Int
    ): Socket {
        return patch(delegate.createSocket(host, port, localHost, localPort))
    }

    override fun createSocket(host: InetAddress?, port: Int): Socket {
        return patch(delegate.createSocket(host, port))
    }

    override fun createSocket(
        address: InetAddress?,
        port: Int,
        localAddress: InetAddress?,
        localPort: Int
    ): Socket {
        return patch(delegate.createSocket(address, port, localAddress, localPort))
    }

    private fun patch(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // Assigning the array replaces the whole enabled list, so other versions such as TLS
            // 1.3 are switched off; javaName gives the JSSE name TLSv1.2.
            socket.enabledProtocols = arrayOf(TlsVersion.TLS_1_2.javaName)
        }
        return socket
    }

}
