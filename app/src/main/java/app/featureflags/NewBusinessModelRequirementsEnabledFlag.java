/*
 * Defines a FeatureSetting under the key "new_business_model_requirements_enabled" with a default
 * of false, a null description and a null value serializer, shared through INSTANCE.
 */
package app.featureflags;

public final class NewBusinessModelRequirementsEnabledFlag extends FeatureSetting {


   public static final NewBusinessModelRequirementsEnabledFlag INSTANCE = new NewBusinessModelRequirementsEnabledFlag("new_business_model_requirements_enabled", false, null, null, 12);

   public NewBusinessModelRequirementsEnabledFlag(String key, Object defaultValue, String description, kotlinx.serialization.KSerializer valueResolver, int mask) {
      super(key, defaultValue, description, valueResolver, mask);
   }

   /**
    * Equality is by class alone, so the null description and the other constructor arguments never
    * reach equals or the constant hashCode.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof NewBusinessModelRequirementsEnabledFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -502815408;
   }

   @Override
   public final String toString() {
      return "NewBusinessModelRequirementsEnabled";
   }
}
