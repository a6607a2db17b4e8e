/*
 * Defines a FeatureFlag2 with the key "re_bs_show_fees_banner_in_deposit" and a description,
 * shared through INSTANCE.
 */
package app.featureflags;

public final class ReBsShowFeesBannerInDepositFlag extends FeatureFlag2 {


   public static final ReBsShowFeesBannerInDepositFlag INSTANCE = new ReBsShowFeesBannerInDepositFlag("re_bs_show_fees_banner_in_deposit", "Show fees banner in real estate sale deposit");

   public ReBsShowFeesBannerInDepositFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Equality checks only the class, so key and description never matter. This keeps equals
    * consistent with the fixed hashCode below.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ReBsShowFeesBannerInDepositFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -658067974;
   }

   @Override
   public final String toString() {
      return "ReBsShowFeesBannerInDeposit";
   }
}
