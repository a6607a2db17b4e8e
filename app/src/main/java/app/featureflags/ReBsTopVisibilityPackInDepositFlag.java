/*
 * Defines a BooleanFlagBase flag with a default of false, shared through INSTANCE.
 */
package app.featureflags;

public final class ReBsTopVisibilityPackInDepositFlag extends BooleanFlagBase {


   public static final ReBsTopVisibilityPackInDepositFlag INSTANCE = new ReBsTopVisibilityPackInDepositFlag(false);

   public ReBsTopVisibilityPackInDepositFlag(boolean defaultValue) {
      super(defaultValue);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ReBsTopVisibilityPackInDepositFlag)) return false;
      return true;
   }

   /**
    * Constant hash, matching equals, under which every instance of this class equals every other
    * whatever its default.
    */
   @Override
   public final int hashCode() {
      return 983992872;
   }

   @Override
   public final String toString() {
      return "ReBsTopVisibilityPackInDeposit";
   }
}
