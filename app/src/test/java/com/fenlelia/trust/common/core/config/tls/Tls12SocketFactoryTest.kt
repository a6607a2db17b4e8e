package com.fenlelia.trust.common.core.config.tls

import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertSame
import org.junit.Test

class Tls12SocketFactoryTest {

    @Test
    fun socketsLayeredOverAConnectionSpeakOnlyTls12() {
        val delegate = SSLContext.getInstance("TLS").apply { init(null, null, null) }.socketFactory
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            Socket(server.inetAddress, server.localPort).use { plain ->
                val socket = Tls12SocketFactory(delegate).createSocket(plain, "localhost", server.localPort, true)

                assertArrayEquals(arrayOf("TLSv1.2"), (socket as SSLSocket).enabledProtocols)
            }
        }
    }

    @Test
    fun aSocketThatIsNoSslSocketComesBackUntouched() {
        val plain = Socket()
        val delegate = object : SSLSocketFactory() {
            override fun getDefaultCipherSuites(): Array<String> = emptyArray()
            override fun getSupportedCipherSuites(): Array<String> = emptyArray()
            override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket = plain
            override fun createSocket(host: String?, port: Int): Socket = plain
            override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket = plain
            override fun createSocket(host: InetAddress?, port: Int): Socket = plain
            override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket = plain
        }

        assertSame(plain, Tls12SocketFactory(delegate).createSocket("localhost", 443))
    }
}
