/*
 * PrivateKey view over HQC key data. getAlgorithm upper-cases the parameter set's name, getEncoded
 * builds a PKCS#8 PrivateKeyInfo from the key data and the algorithm parameters, and equality and
 * hashing use only the raw key bytes. keyData must be set before any of these methods runs.
 */
package vallaza;

import encoding.CloseButtonContent;

import keyinfo.PrivateKeyInfoFactory;

import cryptoutil.ArrayUtils;
import cryptoutil.StringUtils;

import crypto.hqc.HqcEncodedKey;
import crypto.hqc.HqcParameterSet;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class Pkcs8PrivateKey implements PrivateKey, Key {
    /**
     * Transient, so Java serialization skips it; a deserialized instance has it null until
     * assigned.
     */
    public transient HqcEncodedKey keyData;
    /**
     * Used only when encoding; equals and hashCode ignore it.
     */
    public transient CloseButtonContent algorithmParams;

    @Override // java.security.Key
    public final String getAlgorithm() {
        return StringUtils.toUpperCase(((HqcParameterSet) this.keyData.parameterSet).name);
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        try {
            return PrivateKeyInfoFactory.createPrivateKeyInfo(this.keyData, this.algorithmParams).getEncoded();
        } catch (IOException e) {
            // An encoding failure is reported as null rather than an exception, so callers must
            // check the result.
            return null;
        }
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final boolean equals(Object o) {
        boolean same;
        if (o == this) {
            return true;
        }
        if (o instanceof Pkcs8PrivateKey) {
            Pkcs8PrivateKey other = (Pkcs8PrivateKey) o;
            // Compares byte contents, not references; algorithmParams play no part, so keys with
            // equal bytes but different parameters are equal.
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
        // Hashes the same bytes equals compares, so equal keys hash alike.
        return ArrayUtils.hashCode(ArrayUtils.clone(this.keyData.keyBytes));
    }
}
