/*
 * Presents publicKeyInfo as a java.security PublicKey whose encoding is X.509. Equality and
 * hashCode both work on the raw keyData bytes rather than on the full encoded form, so other
 * fields of the key info do not affect them.
 */
package app.crypto;

import app.crypto.params.KeyParamSpec;
import app.crypto.params.PublicKeyParams;
import app.crypto.util.AlgorithmNames;
import app.crypto.util.ByteArrays;
import app.ui.support.VoucherShippingCard;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class PublicKeyWrapper implements PublicKey, Key {
   public transient PublicKeyParams publicKeyInfo;

   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof PublicKeyWrapper) {
            PublicKeyWrapper that = (PublicKeyWrapper)other;
            // Arrays.equals compares contents, so distinct arrays holding the same key bytes
            // match.
            return Arrays.equals(ByteArrays.copy(this.publicKeyInfo.keyData), ByteArrays.copy(that.publicKeyInfo.keyData));
         }

         return false;
      }
   }

   @Override
   public final String getAlgorithm() {
      return AlgorithmNames.nameFor(((KeyParamSpec)this.publicKeyInfo.spec).algorithmId);
   }

   @Override
   public final byte[] getEncoded() {
      try {
         return VoucherShippingCard.toKeyInfo(this.publicKeyInfo).getEncoded();
      } catch (IOException ex) {
         // An IOException while building the key info yields null, which callers of Key must
         // handle.
         return null;
      }
   }

   @Override
   public final String getFormat() {
      return "X.509";
   }

   @Override
   public final int hashCode() {
      return ByteArrays.hash(ByteArrays.copy(this.publicKeyInfo.keyData));
   }
}
