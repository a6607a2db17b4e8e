/*
 * Represents an XMSSMT private key as three transient parts that default Java serialization skips:
 * signing state, a public key holder and parameters. Equality and hashing use the parameters and
 * the state's byte encoding. getEncoded serializes state and public key through PrivateKeyEncoder
 * and returns null on IOException.
 */
package crypto.xmss;

import crypto.xmss.encoding.XmssMtPrivateState;

import crypto.xmss.params.XmssParameters;
import crypto.xmss.params.XmssPublicKeyHolder;

import app.ui.support.PrivateKeyEncoder;

import crypto.util.Hashes;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class XmssMtPrivateKey implements PrivateKey {
    public transient XmssMtPrivateState state;
    public transient XmssPublicKeyHolder publicKey;
    public transient XmssParameters params;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof XmssMtPrivateKey) {
            XmssMtPrivateKey o = (XmssMtPrivateKey) obj;
            // Keys with the same parameters but different state bytes are unequal.
            return this.params.sameAs(o.params) &&
                    Arrays.equals(this.state.getEncoding(), o.state.getEncoding());
        }
        return false;
    }

    @Override public final String getAlgorithm() {
        return "XMSSMT";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return PrivateKeyEncoder.encode(state, publicKey).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        int a = Hashes.hash(params.oid);
        int b = Hashes.hash(state.getEncoding());
        // Combines the parameter OID hash with 37 times the state hash, wrapping on int overflow;
        // for example a = 5 and b = 2 give 5 + 74 = 79.
        return a + b * 37;
    }
}
