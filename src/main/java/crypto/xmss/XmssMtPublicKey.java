/*
 * Represents an XMSSMT public key as transient parameters and key parameters. Equality and hashing
 * combine the parameters with the key's byte encoding, and getEncoded produces the X.509 form
 * through VoucherShippingCard, returning null if encoding throws IOException.
 */
package crypto.xmss;

import crypto.xmss.encoding.XmssMtPublicKeyParameters;

import crypto.xmss.params.XmssParameters;

import app.ui.support.VoucherShippingCard;

import crypto.util.Hashes;

import java.io.IOException;
import java.security.PublicKey;
import java.util.Arrays;

public final class XmssMtPublicKey implements PublicKey {
    public transient XmssParameters params;
    public transient XmssMtPublicKeyParameters publicKey;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        if (obj instanceof XmssMtPublicKey) {
            XmssMtPublicKey o = (XmssMtPublicKey) obj;
            // Both the parameters and the key encoding bytes must match for equality.
            return this.params.sameAs(o.params) &&
                    Arrays.equals(this.publicKey.getEncoding(), o.publicKey.getEncoding());
        }
        return false;
    }

    @Override public final String getAlgorithm() {
        return "XMSSMT";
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
        int a = Hashes.hash(params.oid);
        int b = Hashes.hash(publicKey.getEncoding());
        // Adds the OID hash to 37 times the encoding hash; for example a = 3 and b = 4 give 3 +
        // 148 = 151, with int overflow wrapping.
        return a + b * 37;
    }
}
