/*
 * Defines a FeatureFlag2 under the key "ewallet_empty_state", exposed as the shared INSTANCE.
 */
package app.featureflags;

public final class EWalletEmptyStateFlag extends FeatureFlag2 {


   public static final EWalletEmptyStateFlag INSTANCE = new EWalletEmptyStateFlag("ewallet_empty_state", "Enable new design for empty state of ewallet");

   public EWalletEmptyStateFlag(String key, String description) {
      super(key, description);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof EWalletEmptyStateFlag)) return false;
      return true;
   }

   /**
    * A fixed hash is consistent because equals makes every instance of this class equal to every
    * other.
    */
   @Override
   public final int hashCode() {
      return 1332561400;
   }

   @Override
   public final String toString() {
      return "EWalletEmptyState";
   }
}
