/*
 * Defines a BooleanFlagBase flag that defaults to false, held in the shared INSTANCE.
 */
package app.featureflags;

public final class ConnectBatchWithMemberIdFlag extends BooleanFlagBase {


   public static final ConnectBatchWithMemberIdFlag INSTANCE = new ConnectBatchWithMemberIdFlag(false);

   public ConnectBatchWithMemberIdFlag(boolean defaultValue) {
      super(defaultValue);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ConnectBatchWithMemberIdFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return 2090585470;
   }

   /**
    * Returns the class name minus its Flag suffix. Equals and hashCode likewise ignore any stored
    * state, including the default.
    */
   @Override
   public final String toString() {
      return "ConnectBatchWithMemberId";
   }
}
