/*
 * Defines a FeatureFlag2 with the key "enable_cash_purchase" and a description, exposed through
 * INSTANCE.
 */
package app.featureflags;

public final class EnableCashPurchaseFlag extends FeatureFlag2 {


   public static final EnableCashPurchaseFlag INSTANCE = new EnableCashPurchaseFlag("enable_cash_purchase", "Enable cash purchase to sell customer cars to pros");

   public EnableCashPurchaseFlag(String key, String description) {
      super(key, description);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      // Null and other types stop here. Every other instance of this class is equal, regardless of
      // its key or description.
      if (!(o instanceof EnableCashPurchaseFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -1912595096;
   }

   @Override
   public final String toString() {
      return "EnableCashPurchase";
   }
}
