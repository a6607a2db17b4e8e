/*
 * Defines a FeatureFlag2 with the key "pro_shop2shop_flow_from_system_message". The class name and
 * toString drop the "pro_" prefix of that key.
 */
package app.featureflags;

public final class Shop2ShopFlowFromSystemMessageFlag extends FeatureFlag2 {


   public static final Shop2ShopFlowFromSystemMessageFlag INSTANCE = new Shop2ShopFlowFromSystemMessageFlag("pro_shop2shop_flow_from_system_message", "Enable the shop2shop navigation flow from the system message");

   public Shop2ShopFlowFromSystemMessageFlag(String key, String description) {
      super(key, description);
   }

   /**
    * Equality is by class only: key and description are not compared, and null fails the
    * instanceof test.
    */
   @Override
   public final boolean equals(Object o) {
      if (this == o) return true;
      if (!(o instanceof Shop2ShopFlowFromSystemMessageFlag)) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      return -1164414727;
   }

   @Override
   public final String toString() {
      return "Shop2ShopFlowFromSystemMessage";
   }
}
