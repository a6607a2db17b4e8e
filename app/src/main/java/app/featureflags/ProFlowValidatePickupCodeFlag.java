/*
 * Defines a FeatureFlag2 with the key "pro_flow_validate_pickup_code" and a description, shared
 * through INSTANCE.
 */
package app.featureflags;

public final class ProFlowValidatePickupCodeFlag extends FeatureFlag2 {


   public static final ProFlowValidatePickupCodeFlag INSTANCE = new ProFlowValidatePickupCodeFlag("pro_flow_validate_pickup_code", "Enable the flow validate pickup code");

   public ProFlowValidatePickupCodeFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Equality uses the runtime class only. It therefore never equals ProFlowRequestReturnFlag,
    * even though both build on FeatureFlag2.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof ProFlowValidatePickupCodeFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -2045102321;
   }

   @Override
   public final String toString() {
      return "ProFlowValidatePickupCode";
   }
}
