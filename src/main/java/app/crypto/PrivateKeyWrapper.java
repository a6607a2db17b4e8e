/*
 * Exposes the key parameters held in privateKeyInfo as a java.security PrivateKey in PKCS#8
 * format. Equality and hashCode are both taken from privateKeyInfo's own encoding, so they stay
 * consistent with each other. getEncoded builds its bytes through PrivateKeyEncoder and also
 * passes the parameters attribute set.
 */
package app.crypto;

import app.crypto.params.KeyParamSpec;
import app.crypto.params.PrivateKeyParams;
import app.crypto.util.AlgorithmNames;
import app.crypto.util.ByteArrays;
import app.encoding.AttributeSet;
import app.ui.support.PrivateKeyEncoder;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.util.Arrays;

public final class PrivateKeyWrapper implements PrivateKey, Key {
   public transient PrivateKeyParams privateKeyInfo;
   public transient AttributeSet parameters;

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof PrivateKeyWrapper) {
            PrivateKeyWrapper that = (PrivateKeyWrapper)other;
            // The parameters field is ignored here, so two wrappers with equal key info but
            // different attribute sets compare equal.
            return Arrays.equals(this.privateKeyInfo.getEncoded(), that.privateKeyInfo.getEncoded());
         }

         return false;
      }
   }

   @Override
   public final String getAlgorithm() {
      // Throws ClassCastException if the spec is not a KeyParamSpec.
      return AlgorithmNames.nameFor(((KeyParamSpec)this.privateKeyInfo.spec).algorithmId);
   }

   @Override
   public final byte[] getEncoded() {
      try {
         return PrivateKeyEncoder.encode(this.privateKeyInfo, this.parameters).getEncoded();
      } catch (IOException ex) {
         // Callers get null instead of an exception when encoding fails.
         return null;
      }
   }

   @Override
   public final String getFormat() {
      return "PKCS#8";
   }

   @Override
   public final int hashCode() {
      return ByteArrays.hash(this.privateKeyInfo.getEncoded());
   }
}
