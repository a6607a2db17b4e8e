/*
 * Holds public key parameters and builds their X.509 encoding on the first getEncoded call,
 * caching it in encodedKey. Equality and hashing both go through that encoding, so two instances
 * are equal when their encoded bytes match.
 */
package crypto.keys;

import pqc.PublicKeyParams;

import app.ui.support.AccountBlockedScreen;

import util.ByteArrays;

import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

/**
 * A simple wrapper for public keys in X.509 format.
 *
 */
public final class X509PublicKey implements PublicKey, Key {

    public transient String algorithm;
    public transient byte[] encodedKey;
    public transient PublicKeyParams publicKeyInfo;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof X509PublicKey) {
            X509PublicKey other = (X509PublicKey)o;

            return Arrays.equals(this.getEncoded(), other.getEncoded());
        }

        return false;
    }

    @Override
    public int hashCode() {
        return ByteArrays.hash(this.getEncoded());
    }

    @Override
    public String getAlgorithm() {
        return algorithm;
    }

    @Override
    public byte[] getEncoded() {
        // Unlike the private key wrapper, this path has no key-type check and no exception
        // handling; the helper's bytes are cached as they are.
        if (encodedKey == null) {
            encodedKey = AccountBlockedScreen.getPublicKeyBytes(publicKeyInfo);
        }

        return ByteArrays.copy(encodedKey);
    }

    @Override
    public String getFormat() {
        return "X.509";
    }
}
