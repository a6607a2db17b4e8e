/*
 * Singleton funnel type whose sole item is AccountType2, the same list that JobsType and
 * OthersType build.
 */
package app.search.funnel;

import app.collections.ListUtils2;

import app.ui.screens.MeltaRexContent;

public final class VehiclesType extends MeltaRexContent {
   public static final VehiclesType INSTANCE = new VehiclesType(1, ListUtils2.listOf(AccountType2.INSTANCE));

   public VehiclesType(int flags, Object items) {
      super(flags, items);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Class-only equality, so all VehiclesType objects are equal and hash alike through the
         // fixed constant.
         return !(other instanceof VehiclesType) ? false : true;
      }
   }

   public int hashCode() {
      return 1016525616;
   }

   public String toString() {
      return "Vehicles";
   }
}
