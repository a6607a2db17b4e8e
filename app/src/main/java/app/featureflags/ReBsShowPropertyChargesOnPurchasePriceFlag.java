/*
 * Defines a FeatureFlag2 with the key "re_bs_show_property_charges_on_purchase_price" and a
 * description, exposed through INSTANCE.
 */
package app.featureflags;

public final class ReBsShowPropertyChargesOnPurchasePriceFlag extends FeatureFlag2 {


   public static final ReBsShowPropertyChargesOnPurchasePriceFlag INSTANCE = new ReBsShowPropertyChargesOnPurchasePriceFlag("re_bs_show_property_charges_on_purchase_price", "Show property charges on purchase price");

   public ReBsShowPropertyChargesOnPurchasePriceFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Two instances built with different keys would still be equal here and return the same
    * constant hashCode, because only the class is tested.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ReBsShowPropertyChargesOnPurchasePriceFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -1653188763;
   }

   @Override
   public final String toString() {
      return "ReBsShowPropertyChargesOnPurchasePrice";
   }
}
