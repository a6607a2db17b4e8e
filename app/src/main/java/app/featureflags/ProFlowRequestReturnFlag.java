/*
 * Defines a FeatureFlag2 with the key "pro_flow_request_return" and a description, exposed as
 * INSTANCE.
 */
package app.featureflags;

public final class ProFlowRequestReturnFlag extends FeatureFlag2 {


   public static final ProFlowRequestReturnFlag INSTANCE = new ProFlowRequestReturnFlag("pro_flow_request_return", "Enable the flow open request return");

   public ProFlowRequestReturnFlag(String key, String description) {
      super(key, description);
   }

   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      // Null and any object that is not a ProFlowRequestReturnFlag are rejected here. All
      // remaining instances of this class are equal.
      if (!(o instanceof ProFlowRequestReturnFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return 992025551;
   }

   @Override
   public final String toString() {
      return "ProFlowRequestReturn";
   }
}
