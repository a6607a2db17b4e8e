/*
 * Defines a FeatureSetting under the key "batch_forced_opt_in" with a default of false and no
 * value serializer, shared through INSTANCE.
 */
package app.featureflags;

public final class BatchForcedOptInFlag extends FeatureSetting {


   public static final BatchForcedOptInFlag INSTANCE = new BatchForcedOptInFlag("batch_forced_opt_in", false, "Forced Opt-In to provide user consents to Batch.", null, 8);

   public BatchForcedOptInFlag(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer valueResolver, int mask) {
      super(key, defaultValue, description, valueResolver, mask);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof BatchForcedOptInFlag)) return false;
      return true;
   }

   /**
    * Returns a constant. This stays consistent with equals, since every instance of this class
    * equals every other.
    */
   @Override
   public final int hashCode() {
      return -1606804494;
   }

   @Override
   public final String toString() {
      return "BatchForcedOptIn";
   }
}
