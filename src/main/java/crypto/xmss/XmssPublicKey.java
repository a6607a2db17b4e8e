/*
 * Represents an XMSS public key as transient key parameters and parameters. Equality and hashing
 * rely on the key's getEncoded bytes, which can throw IOException. getEncoded wraps the key in an
 * X.509 form through VoucherShippingCard and returns null on that exception.
 */
package crypto.xmss;

import crypto.xmss.encoding.XmssPublicKeyParameters;

import crypto.xmss.params.XmssParameters;

import app.ui.support.VoucherShippingCard;

import crypto.util.Hashes;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssPublicKey implements PublicKey {
    public transient XmssPublicKeyParameters publicKey;
    public transient XmssParameters params;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof XmssPublicKey) {
            XmssPublicKey o = (XmssPublicKey) obj;
            // An IOException from either key's encoding makes the comparison false, even between
            // distinct objects built from the same data.
            try {
                return this.params.sameAs(o.params) &&
                        Arrays.equals(this.publicKey.getEncoded(), o.publicKey.getEncoded());
            } catch (IOException e) {
                return false;
            }
        }
        return false;
    }

    @Override public final String getAlgorithm() {
        return "XMSS";
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return VoucherShippingCard.encode(publicKey).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        try {
            int a = Hashes.hash(params.oid);
            int b = Hashes.hash(publicKey.getEncoded());
            // Adds the OID hash to 37 times the encoding hash; for example a = 2 and b = 3 give 2
            // + 111 = 113, with int overflow wrapping.
            return a + b * 37;
        } catch (IOException e) {
            // Falls back to the parameters alone when the key cannot be encoded
            return Hashes.hash(params.oid);
        }
    }
}
