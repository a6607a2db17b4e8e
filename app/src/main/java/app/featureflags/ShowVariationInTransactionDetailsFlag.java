/*
 * Defines a FeatureFlag2 with the key "pro_transaction_variations_details", a key that does not
 * follow the class name, shared through INSTANCE.
 */
package app.featureflags;

public final class ShowVariationInTransactionDetailsFlag extends FeatureFlag2 {


   public static final ShowVariationInTransactionDetailsFlag INSTANCE = new ShowVariationInTransactionDetailsFlag("pro_transaction_variations_details", "Display the ad variation attributes in the transaction details");

   public ShowVariationInTransactionDetailsFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Equality is by class only: key and description are ignored, and null returns false at the
    * instanceof test. The constant hashCode stays consistent with this.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ShowVariationInTransactionDetailsFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -1440358092;
   }

   @Override
   public final String toString() {
      return "ShowVariationInTransactionDetails";
   }
}
