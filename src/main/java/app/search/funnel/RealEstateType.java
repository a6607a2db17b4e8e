/*
 * Singleton funnel type listing two FunnelItem singletons, AccountType2 then LeadFormViewModel,
 * the reverse of the first two HolidayRentals items.
 */
package app.search.funnel;

import kotlin.collections.CollectionsKt;

import app.ui.screens.MeltaRexContent;

public final class RealEstateType extends MeltaRexContent {
   public static final RealEstateType INSTANCE = new RealEstateType(1, CollectionsKt.listOf(new FunnelItem[]{AccountType2.INSTANCE, LeadFormViewModel.INSTANCE}));

   public RealEstateType(int flags, Object items) {
      super(flags, items);
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Matches any RealEstateType and ignores flags and items; the constant hashCode keeps
         // hashing consistent with this.
         return !(other instanceof RealEstateType) ? false : true;
      }
   }

   public int hashCode() {
      return 910391475;
   }

   public String toString() {
      return "RealEstate";
   }
}
