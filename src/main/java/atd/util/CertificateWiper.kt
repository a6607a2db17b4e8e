/*
 * Clears the arrays an X509Certificate returns for its encoding, to-be-signed part, signature,
 * signature parameters, key usage and both unique IDs, writing zeros (or ones) into byte arrays
 * and false into flag arrays. Two counters, state and lastState, are advanced between steps and
 * reduced modulo 128. Some of their parity checks throw before any array is touched. Encoding
 * failures from the two encoded getters are swallowed so the later arrays are still cleared.
 */
package atd.util

import androidx.fragment.app.p_2
import java.security.cert.CertificateEncodingException
import java.security.cert.X509Certificate

object CertificateWiper {
    /**
     * Step counter paired with lastState; each update takes the sum modulo 128.
     */
    private var state: Int = 1
    private var lastState: Int = 0

    // Overwrites the byte and flag arrays handed out by the certificate.
    @JvmStatic
    fun wipe(certificate: X509Certificate?) {
        // With the starting state of 1 this is 16, which is even, so a first call passes this
        // check; later calls depend on where the counters were left.
        val first = state + 15
        lastState = first % 128
        if (first % 2 != 0) {
            throw NullPointerException()
        }
        // A null certificate has nothing to clear and returns, unless the advanced counter is
        // even, in which case an ArithmeticException is thrown instead.
        if (certificate == null) {
            val next = lastState + 105
            state = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return
        }
        // getEncoded and getTBSCertificate both declare CertificateEncodingException, and each has
        // its own catch so that one failing does not stop the rest of the wipe.
        try {
            val encoded: ByteArray? = certificate.encoded
            if (encoded == null) {
                state = (lastState + 97) % 128
            } else {
                val next = state + 29
                lastState = next % 128
                // The parity of the sum picks the fill value: odd writes ones, even writes zeros.
                if (next % 2 != 0) {
                    encoded.fill(1)
                } else {
                    encoded.fill(0)
                }
            }
        } catch (ignored: CertificateEncodingException) {
        }
        try {
            val tbs: ByteArray? = certificate.tbsCertificate
            if (tbs == null) {
                state = p_2.c(lastState xor 0x40, (lastState and 0x40) shl 1, 1, 128)
            } else {
                lastState = (state + 33) % 128
                tbs.fill(0)
                state = (lastState + 79) % 128
            }
        } catch (ignored: CertificateEncodingException) {
        }
        val signature: ByteArray? = certificate.signature
        if (signature == null) {
            lastState = (state + 115) % 128
        } else {
            state = (lastState + 35) % 128
            signature.fill(0)
            state = p_2.c(lastState and 4, lastState or 4, 1, 128)
        }
        val sigAlgParams: ByteArray? = certificate.sigAlgParams
        if (sigAlgParams == null) {
            lastState = (state + 73) % 128
        } else {
            lastState = (state + 113) % 128
            sigAlgParams.fill(0)
        }
        val keyUsage: BooleanArray? = certificate.keyUsage
        if (keyUsage == null) {
            state = (lastState + 89) % 128
        } else {
            state = (lastState + 35) % 128
            keyUsage.fill(false)
            state = (lastState + 105) % 128
        }
        val issuerUniqueID: BooleanArray? = certificate.issuerUniqueID
        if (issuerUniqueID == null) {
            state = (lastState + 69) % 128
        } else {
            state = p_2.y((lastState or 13) shl 1, (lastState xor 13) - 1, 1, 128)
            issuerUniqueID.fill(false)
            state = (lastState + 61) % 128
        }
        val subjectUniqueID: BooleanArray? = certificate.subjectUniqueID
        // This is the last array cleared, and the early return skips the final counter update that
        // the null case performs.
        if (subjectUniqueID != null) {
            state = (lastState + 91) % 128
            subjectUniqueID.fill(false)
            state = (lastState + 123) % 128
            return
        }
        lastState = (state + 99) % 128
    }
}
