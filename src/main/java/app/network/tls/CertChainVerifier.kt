/*
 * Checks a server certificate chain with the platform trust manager extensions and reports any
 * failure as SSLPeerUnverifiedException. Two verifiers are equal when they wrap the very same
 * trust manager instance.
 */
package app.network.tls

import android.net.http.X509TrustManagerExtensions
import app.prerequisite.ButtonHelper
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

/**
 * Verifies a server certificate chain through [X509TrustManagerExtensions.checkServerTrusted].
 */
class CertChainVerifier(
    private val trustManager: X509TrustManager,
    private val trustManagerExtensions: X509TrustManagerExtensions,
) : ButtonHelper() {

    override fun verifyChain(hostname: String, chain: List<X509Certificate>): List<X509Certificate> {
        try {
            return trustManagerExtensions.checkServerTrusted(chain.toTypedArray(), "RSA", hostname)
        } catch (ce: CertificateException) {
            // The original CertificateException is kept as the cause, and its message is reused.
            val errorDifferencesText1 = SSLPeerUnverifiedException(ce.message)
            errorDifferencesText1.initCause(ce)

            throw errorDifferencesText1
        }
    }

    override fun equals(other: Any?): Boolean =
        other is CertChainVerifier && other.trustManager === trustManager

    /**
     * The identity hash agrees with the reference comparison in equals.
     */
    override fun hashCode(): Int =
        System.identityHashCode(trustManager)
}
