/*
 * Holds a private key as parameter objects plus attributes, and builds its PKCS#8 encoding only
 * when asked. The factory fills the public fields after construction. getEncoded then builds and
 * caches the encoding. equals and hashCode both work on that encoding, so two distinct instances
 * are equal exactly when their encoded bytes match.
 */
package crypto.keys;

import asn1.KeyAttributes;

import crypto.AsymmetricKeyParameter;

import pqc.PrivateKeyParams;

import support.PrivateKeyInfoFactory;

import util.ByteArrays;

import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

/**
 * A simple wrapper for private keys in PKCS#8 format.
 *
 */
public final class Pkcs8PrivateKey implements PrivateKey, Key {

    public transient String algorithm;
    /**
     * Cached encoding; null means it has not been built yet or the last build failed.
     */
    public transient byte[] encodedKey;

    public transient PrivateKeyParams privateKeyInfo;
    public transient KeyAttributes parameters;

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }

        if (o instanceof Pkcs8PrivateKey) {
            Pkcs8PrivateKey other = (Pkcs8PrivateKey)o;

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
        if (encodedKey == null) {
            AsymmetricKeyParameter keyInfo = privateKeyInfo;
            KeyAttributes parameters = this.parameters;

            // This check runs before the try block, so a non-private key reaches the caller as an
            // exception instead of being swallowed like a factory failure.
            if (!keyInfo.isPrivate)
            {
                throw new IllegalArgumentException("public key found");
            }

            try
            {
                encodedKey = PrivateKeyInfoFactory.create(keyInfo, parameters).getEncoded();
            }
            catch (Exception e)
            {
                // A failed build leaves the cache null, so the next call tries again.
                encodedKey = null;
            }
        }

        return ByteArrays.copy(encodedKey);
    }

    @Override
    public String getFormat() {
        return "PKCS#8";
    }
}
