/*
 * Defines an AbstractStringFlag under the key "cg_dm_move_secure_payment_into_payment_terms" with
 * a description, shared through INSTANCE.
 */
package app.featureflags;

public final class CgDmMoveSecurePaymentIntoPaymentTermsAdViewFlag extends AbstractStringFlag {


   public static final CgDmMoveSecurePaymentIntoPaymentTermsAdViewFlag INSTANCE = new CgDmMoveSecurePaymentIntoPaymentTermsAdViewFlag("cg_dm_move_secure_payment_into_payment_terms", "Enable secure payment into payment terms section on AdView");

   public CgDmMoveSecurePaymentIntoPaymentTermsAdViewFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Equality ignores key and description, so any instance of this class equals any other. The
    * instanceof test rejects null and other flag types.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof CgDmMoveSecurePaymentIntoPaymentTermsAdViewFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -1641408392;
   }

   /**
    * Returns a fixed name without the Flag suffix, not the key.
    */
   @Override
   public final String toString() {
      return "CgDmMoveSecurePaymentIntoPaymentTermsAdView";
   }
}
