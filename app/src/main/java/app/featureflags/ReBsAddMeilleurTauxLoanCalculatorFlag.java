/*
 * Defines a FeatureFlag2 whose key and description are fixed in the shared INSTANCE, with equality
 * by class.
 */
package app.featureflags;

public final class ReBsAddMeilleurTauxLoanCalculatorFlag extends FeatureFlag2 {


   public static final ReBsAddMeilleurTauxLoanCalculatorFlag INSTANCE = new ReBsAddMeilleurTauxLoanCalculatorFlag("re_bs_add_meilleur_taux_loan_calculator", "Add MeilleurTaux loan calculator to the buyer/seller form");

   public ReBsAddMeilleurTauxLoanCalculatorFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Any two instances compare equal whatever key or description they hold, and null fails the
    * instanceof test. The constant hashCode agrees with this.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ReBsAddMeilleurTauxLoanCalculatorFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -1692411157;
   }

   @Override
   public final String toString() {
      return "ReBsAddMeilleurTauxLoanCalculator";
   }
}
