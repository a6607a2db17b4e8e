/*
 * PublicKey view over HQC key data. getAlgorithm upper-cases the parameter set's name, getEncoded
 * builds an X.509 SubjectPublicKeyInfo through VoucherShippingCard, and equality and hashing
 * depend only on the key bytes. keyData must be assigned before use.
 */
package vallaza;

import app.ui.support.VoucherShippingCard;

import cryptoutil.ArrayUtils;
import cryptoutil.StringUtils;

import crypto.hqc.HqcParameterSet;
import crypto.hqc.HqcSecretKeyParams;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class X509PublicKey implements PublicKey, Key {
    /**
     * Transient, so it is null after Java deserialization until set again; every method here
     * dereferences it.
     */
    public transient HqcSecretKeyParams keyData;

    @Override // java.security.Key
    public final String getAlgorithm() {
        return StringUtils.toUpperCase(((HqcParameterSet) this.keyData.parameterSet).name);
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        try {
            return VoucherShippingCard.createSubjectPublicKeyInfo(this.keyData).getEncoded();
        } catch (IOException e) {
            // Encoding errors become a null return, so getEncoded can yield null.
            return null;
        }
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final boolean equals(Object o) {
        boolean same;
        if (o == this) {
            return true;
        }
        if (o instanceof X509PublicKey) {
            X509PublicKey other = (X509PublicKey) o;
            // Contents decide equality; two instances holding different arrays with the same bytes
            // are equal.
            if (Arrays.equals(ArrayUtils.clone(this.keyData.keyBytes), ArrayUtils.clone(other.keyData.keyBytes))) {
                same = true;
            } else {
                same = false;
            }
            return same;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses the same bytes as equals, keeping equal keys' hashes equal.
        return ArrayUtils.hashCode(ArrayUtils.clone(this.keyData.keyBytes));
    }
}
