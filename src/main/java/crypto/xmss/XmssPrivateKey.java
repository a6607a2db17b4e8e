/*
 * Represents an XMSS private key as three transient parts that default Java serialization skips:
 * signing state, a public key holder and parameters. Equality and hashing use the parameters and
 * the state's byte encoding. getEncoded serializes state and public key through PrivateKeyEncoder
 * and returns null on IOException.
 */
package crypto.xmss;

import crypto.xmss.encoding.XmssPrivateState;

import crypto.xmss.params.XmssParameters;
import crypto.xmss.params.XmssPublicKeyHolder;

import app.ui.support.PrivateKeyEncoder;

import crypto.util.Hashes;

import java.io.IOException;
import java.security.PrivateKey;
import java.util.Arrays;

public final class XmssPrivateKey implements PrivateKey {
    public transient XmssPrivateState state;
    public transient XmssPublicKeyHolder publicKey;
    public transient XmssParameters params;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof XmssPrivateKey) {
            XmssPrivateKey o = (XmssPrivateKey) obj;
            // Keys with the same parameters but different state bytes are unequal.
            return this.params.sameAs(o.params) &&
                    Arrays.equals(this.state.getEncoding(), o.state.getEncoding());
        }
        return false;
    }

    @Override public final String getAlgorithm() {
        return "XMSS";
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
        // Adds the OID hash to 37 times the state hash; for example a = 1 and b = 10 give 1 + 370
        // = 371, with int overflow wrapping.
        return a + b * 37;
    }
}
