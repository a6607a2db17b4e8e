/*
 * Defines a BooleanFlagBase flag that defaults to false, exposed through the shared INSTANCE.
 */
package app.featureflags;

public final class ReBsPropertyTaxInAdViewFlag extends BooleanFlagBase {


   public static final ReBsPropertyTaxInAdViewFlag INSTANCE = new ReBsPropertyTaxInAdViewFlag(false);

   public ReBsPropertyTaxInAdViewFlag(boolean defaultValue) {
      super(defaultValue);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ReBsPropertyTaxInAdViewFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -597321740;
   }

   /**
    * Returns a fixed label without the Flag suffix. Equals and hashCode likewise rely on no stored
    * value.
    */
   @Override
   public final String toString() {
      return "ReBsPropertyTaxInAdView";
   }
}
