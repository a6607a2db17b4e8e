/*
 * Turns parsed key structures into the Pkcs8PrivateKey and X509PublicKey wrappers, and converts
 * those wrappers into the standard JCA encoded key specs. Both generate methods build key
 * parameters through helper factories and then fill the wrapper's public fields. Each takes the
 * algorithm name from the parameter spec. The spec and translation methods accept only these two
 * wrapper classes.
 */
package crypto.keys;

import factory.BaseKeyFactory;

import oids.ObjectIdentifiers;

import pkcs.PrivateKeyInfo;

import pqc.KeyParamSpec;
import pqc.PrivateKeyParams;
import pqc.PublicKeyParams;

import pqcutil.PublicKeyFactory;

import app.ui.support.AwarenessTextCrossFade;

import util.Strings;

import x509.SubjectPublicKeyInfo;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

public final class PkcsKeyFactory extends BaseKeyFactory {

    /**
     * Filled once in the static block with two object identifiers and handed to the base class
     * constructor.
     */
    public static final HashSet supportedOids;
    static {
        supportedOids = new HashSet();
        supportedOids.add(ObjectIdentifiers.primaryKeyOid);
        supportedOids.add(ObjectIdentifiers.secondaryKeyOid);
    }

    public PkcsKeyFactory() {
        super(supportedOids);
    }

    @Override
    public PrivateKey generatePrivate(PrivateKeyInfo n) throws IOException {
        Pkcs8PrivateKey key = new Pkcs8PrivateKey();

        PrivateKeyParams in = (PrivateKeyParams) AwarenessTextCrossFade.createKey(n);

        // Attributes and parameters must both be set before anything calls getEncoded on the key,
        // because that method reads both of them to build the encoding.
        key.parameters = n.attributes;

        key.privateKeyInfo = in;
        // The cast expects the created parameters to carry a KeyParamSpec; the algorithm name is
        // that spec's name passed through Strings.normalize.
        key.algorithm = Strings.normalize(((KeyParamSpec) in.parameters).name);

        return (PrivateKey)key;

    }

    @Override
    public PublicKey generatePublic(SubjectPublicKeyInfo n) throws IOException {
        X509PublicKey key = new X509PublicKey();

        key.publicKeyInfo = (PublicKeyParams) PublicKeyFactory.createKey(n);
        key.algorithm = Strings.normalize(
            ((KeyParamSpec) key.publicKeyInfo.parameters).name);

       return (PublicKey)key;
    }

    @Override
    public KeySpec engineGetKeySpec(Key key, Class keySpecClass) throws InvalidKeySpecException {
        if (key instanceof Pkcs8PrivateKey) {
            // isAssignableFrom accepts PKCS8EncodedKeySpec or a subclass of it; asking a private
            // key for any other spec falls through to the unknown-specification exception at the
            // end.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpecClass)) {
                return new PKCS8EncodedKeySpec((
                    (Pkcs8PrivateKey)key).getEncoded());
            }
        }
        else if (key instanceof X509PublicKey) {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpecClass)) {
                return new X509EncodedKeySpec((
                    (X509PublicKey)key).getEncoded());
            }
        }
        else {
            // A key of any class other than the two wrappers is rejected here, before the spec
            // class is examined.
            throw new InvalidKeySpecException(
                "Unsupported key type: " + String.valueOf(key.getClass()) + ".");
        }

        throw new InvalidKeySpecException(androidx.camera.core.impl.c_2.m(keySpecClass, "Unknown key specification: ", "."));
    }

    @Override
    public Key engineTranslateKey(Key key) throws InvalidKeyException {
         // Keys of the two wrapper types come back unchanged; no other key is converted.
         if (key instanceof Pkcs8PrivateKey) {
             return key;
         }
         else if (key instanceof X509PublicKey) {
             return key;
         }

         throw new InvalidKeyException("Unsupported key type");
    }
}
